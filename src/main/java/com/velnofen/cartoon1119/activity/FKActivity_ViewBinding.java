/*
 * Connects FKActivity's layout to its fields: each required view is looked up by id and cast into
 * the activity's public field. The four clickable views also get listeners, and their View
 * references are kept here. unbind nulls the activity fields, removes those listeners through the
 * kept references, and may run only once.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.FkBackClickListener;
import app.callback.FkComitClickListener;
import app.callback.FkQqClickListener;
import app.callback.FkWxClickListener;

public class FKActivity_ViewBinding implements Unbinder {
  public FKActivity target;

  /**
   * Kept here as well as in the activity field because unbind clears the activity fields first and
   * still needs this view to remove its listener; the same applies to the three fields below.
   */
  public View viewImgBack;

  public View viewComit;

  public View viewQq;

  public View viewWx;

  public FKActivity_ViewBinding(final FKActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message that ButterKnife raises when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The listener gets both this binding and the activity, which is how a tap on the back arrow
    // reaches the activity.
    view.setOnClickListener(new FkBackClickListener(this, target));
    // Title, contact, message and counter views are only assigned, not made clickable, so no view
    // reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    viewComit = view;
    view.setOnClickListener(new FkComitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewQq = view;
    view.setOnClickListener(new FkQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewWx = view;
    view.setOnClickListener(new FkWxClickListener(this, target));
  }

  @Override
  public void unbind() {
    FKActivity target = this.target;
    // A second unbind, or one after target was cleared, throws instead of running into null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etEmail = null;
    target.etText = null;
    target.tvCount = null;
    target.tvComit = null;
    target.tvQq = null;
    target.tvWx = null;

    // Listeners are removed through the saved views, since the matching activity fields were
    // nulled just above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewComit.setOnClickListener(null);
    viewComit = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
