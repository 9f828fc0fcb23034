/*
 * Connects a CommentListActivity to its inflated layout. The constructor looks up each view by id
 * under source and stores it in the activity's matching field. It also attaches click listeners to
 * the img_back, ll_comment and ll_good views. unbind reverses this: it nulls the activity's fields
 * and detaches those three listeners, and it works only once per binding.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.CommentListBackClickListener;
import app.callback.CommentListCommentClickListener;
import app.callback.CommentListGoodClickListener;

/**
 * Holds the activity until unbind, and keeps its own references to the three clickable views so
 * their listeners can still be removed after the activity's fields are nulled.
 */
public class CommentListActivity_ViewBinding implements Unbinder {
  public CommentListActivity target;

  public View imgBackView;

  public View llCommentView;

  public View llGoodView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source or the view
   * has a different type. The description string names the field in the message, and binding stops
   * at the first view that fails.
   */
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same instance can be cast into the
    // activity field and also kept in imgBackView for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Each click listener receives both this binding and the activity.
    view.setOnClickListener(new CommentListBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDete = Utils.findRequiredViewAsType(source, R.id.tv_dete, "field 'tvDete'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentcount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tvCommentcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new CommentListCommentClickListener(this, target));
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvGoodcount = Utils.findRequiredViewAsType(source, R.id.tv_goodcount, "field 'tvGoodcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
    target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    llGoodView = view;
    view.setOnClickListener(new CommentListGoodClickListener(this, target));
    target.tvCommentitemcount = Utils.findRequiredViewAsType(source, R.id.tv_commentitemcount, "field 'tvCommentitemcount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.llTopmain = Utils.findRequiredViewAsType(source, R.id.ll_topmain, "field 'llTopmain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvDete = null;
    target.tvComment = null;
    target.tvCommentcount = null;
    target.llComment = null;
    target.imgGood = null;
    target.tvGoodcount = null;
    target.llGood = null;
    target.tvCommentitemcount = null;
    target.mRecyclerView = null;
    target.smart = null;
    target.llTopmain = null;

    // Listeners are detached through the binding's own view references, because the activity
    // fields were already nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llGoodView.setOnClickListener(null);
    llGoodView = null;
  }
}
