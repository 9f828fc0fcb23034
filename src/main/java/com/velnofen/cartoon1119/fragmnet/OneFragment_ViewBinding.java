/*
 * ButterKnife binding for OneFragment. The constructor assigns six required views and puts a click
 * listener on the top-right icon, keeping that view in viewImgTopRightRecod so unbind can remove
 * the listener later. unbind clears every field once; calling it again throws
 * IllegalStateException.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;

import app.cartoon.listeners.OneFragmentTopRightRecodClickListener;

public class OneFragment_ViewBinding implements Unbinder {
  public OneFragment target;

  /**
   * Kept so unbind can detach the click listener, which holds both this binding and the fragment.
   */
  public View viewImgTopRightRecod;

  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // Looked up as a plain View first because it serves both a field and a click handler; the
    // message names both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.img_top_right_recod, "field 'imgTopRightRecod' and method 'onViewClicked'");
    target.imgTopRightRecod = Utils.castView(view, R.id.img_top_right_recod, "field 'imgTopRightRecod'", ImageView.class);
    viewImgTopRightRecod = view;
    // Clicks go through OneFragmentTopRightRecodClickListener, which is given this binding and the
    // target fragment.
    view.setOnClickListener(new OneFragmentTopRightRecodClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tabList = null;
    target.mViewPager = null;
    target.imgTopRightRecod = null;

    // Removing the listener drops the view's hold on the binding and fragment before the reference
    // is cleared.
    viewImgTopRightRecod.setOnClickListener(null);
    viewImgTopRightRecod = null;
  }
}
