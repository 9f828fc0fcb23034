/*
 * Binds the settings layout to SettingActivity. Five views are stored in the activity's fields.
 * Taps on back, clear cache, update, login and the toggle row are forwarded to
 * SettingActivity.onViewClicked, which switches on the view id. unbind() nulls those fields and
 * detaches the listeners, and it throws if called a second time.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;

/**
 * 设置页面
 */

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  public SettingActivity target;

  public View viewImgBack;
  public View viewLlHc;
  public View viewLlGx;
  public View viewRlLogon;
  public View viewLlZd;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the description string
    // in its message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    target.tvBb = Utils.findRequiredViewAsType(source, R.id.tv_bb, "field 'tvBb'", TextView.class);
    target.imgZd = Utils.findRequiredViewAsType(source, R.id.img_zd, "field 'imgZd'", ImageView.class);
    // ll_hc, ll_gx, rl_logon and ll_zd are found only to attach a listener and are never written
    // to the activity. SettingActivity therefore needs no fields for them, but each view is still
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_hc, "method 'onViewClicked'");
    viewLlHc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gx, "method 'onViewClicked'");
    viewLlGx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logon, "method 'onViewClicked'");
    viewRlLogon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zd, "method 'onViewClicked'");
    viewLlZd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvHc = null;
    target.tvBb = null;
    target.imgZd = null;

    // Only the five listener-holding views are tracked here, and each listener is cleared before
    // its reference is dropped.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlHc.setOnClickListener(null);
    viewLlHc = null;
    viewLlGx.setOnClickListener(null);
    viewLlGx = null;
    viewRlLogon.setOnClickListener(null);
    viewRlLogon = null;
    viewLlZd.setOnClickListener(null);
    viewLlZd = null;
  }
}
