/*
 * Connects a DetailActivity to its inflated layout. The constructor looks up each view by id under
 * source and stores it in the activity's matching field. It also attaches click listeners to
 * img_back, img_share, ll_detail, ll_select, ll_sc, img_back2, ll_read and ll_ds. The ll_read and
 * ll_ds views have no activity field and are referenced only by this binding. unbind nulls every
 * activity field, then detaches and drops all eight listeners; a second call throws.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.GradationScrollView;

import app.callback.DetailBackClickListener;
import app.callback.DetailShareClickListener;
import app.callback.DetailDetailClickListener;
import app.callback.DetailSelectClickListener;
import app.callback.DetailScClickListener;
import app.callback.DetailBack2ClickListener;
import app.callback.DetailReadClickListener;
import app.callback.DetailDsClickListener;

/**
 * Keeps its own reference to each clickable view so unbind can remove the listener after the
 * activity fields are nulled. For ll_read and ll_ds, this is the only reference.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity target;

  public View imgBackView;

  public View imgShareView;

  public View llDetailView;

  public View llSelectView;

  public View llScView;

  public View imgBack2View;

  public View llReadView;

  public View llDsView;

  /**
   * An absent id or a wrong view type makes Utils throw with the description string in the
   * message, which stops binding at that view.
   */
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imgTop2 = Utils.findRequiredViewAsType(source, R.id.img_top2, "field 'imgTop2'", ImageView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // Clickable views are fetched as plain View, cast into the activity field, and the same
    // instance is saved for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DetailShareClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // lineDetail and lineSelect are plain View fields, so they are assigned without a cast.
    target.lineDetail = Utils.findRequiredView(source, R.id.line_detail, "field 'lineDetail'");
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DetailDetailClickListener(this, target));
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.lineSelect = Utils.findRequiredView(source, R.id.line_select, "field 'lineSelect'");
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DetailSelectClickListener(this, target));
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradationScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    llScView = view;
    view.setOnClickListener(new DetailScClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlDefultTopBg = Utils.findRequiredViewAsType(source, R.id.rl_defult_top_bg, "field 'rlDefultTopBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
    imgBack2View = view;
    view.setOnClickListener(new DetailBack2ClickListener(this, target));
    target.imgSc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'imgSc'", ImageView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    // The description names only the method because ll_read has no activity field; the view is
    // held only in llReadView.
    view = Utils.findRequiredView(source, R.id.ll_read, "method 'onViewClicked'");
    llReadView = view;
    view.setOnClickListener(new DetailReadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_ds, "method 'onViewClicked'");
    llDsView = view;
    view.setOnClickListener(new DetailDsClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated call fails the null check instead of nulling the
    // fields twice.
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.rlTop = null;
    target.imgTop2 = null;
    target.mRecyclerView1 = null;
    target.mViewPager = null;
    target.imgBack = null;
    target.imgShare = null;
    target.tvName = null;
    target.tvDetail = null;
    target.lineDetail = null;
    target.llDetail = null;
    target.tvSelect = null;
    target.lineSelect = null;
    target.llSelect = null;
    target.scrollView = null;
    target.llSc = null;
    target.tvTitle = null;
    target.rlDefultTopBg = null;
    target.imgBack2 = null;
    target.imgSc = null;
    target.tvSc = null;

    // Listeners are detached through this binding's own references, because the activity fields
    // are already null here and ll_read and ll_ds never had one.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    llScView.setOnClickListener(null);
    llScView = null;
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
    llReadView.setOnClickListener(null);
    llReadView = null;
    llDsView.setOnClickListener(null);
    llDsView = null;
  }
}
