/*
 * Connects LXKFActivity's layout to its fields by id. Back, QQ-state and WeChat views get click
 * listeners, and their View references are kept so that unbind can remove them after nulling the
 * activity fields. unbind may run only once.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.LxkfBackClickListener;
import app.callback.LxkfStateClickListener;
import app.callback.LxkfWechartClickListener;

public class LXKFActivity_ViewBinding implements Unbinder {
  public LXKFActivity target;

  /**
   * Held apart from the activity fields so that unbind can still reach the view after those fields
   * are set to null.
   */
  public View viewImgBack;

  public View viewState;

  public View viewWechart;

  public LXKFActivity_ViewBinding(final LXKFActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Each listener gets the binding and the activity, which is how taps reach the activity.
    view.setOnClickListener(new LxkfBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    viewState = view;
    view.setOnClickListener(new LxkfStateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wechart, "field 'tvWechart' and method 'onViewClicked'");
    target.tvWechart = Utils.castView(view, R.id.tv_wechart, "field 'tvWechart'", TextView.class);
    viewWechart = view;
    view.setOnClickListener(new LxkfWechartClickListener(this, target));
  }

  @Override
  public void unbind() {
    LXKFActivity target = this.target;
    // A repeated unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvWechart = null;

    // The listeners are detached through the saved views because the activity's matching fields
    // were nulled just above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewWechart.setOnClickListener(null);
    viewWechart = null;
  }
}
