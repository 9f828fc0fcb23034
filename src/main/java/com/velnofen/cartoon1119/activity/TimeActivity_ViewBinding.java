/*
 * Binds TimeActivity's views and is built by ButterKnife.bind. The constructor finds the back
 * button, title, pager, pager container and grid; a missing or wrongly typed view makes
 * ButterKnife's Utils throw. Only the back button gets a click listener, TimeBackClickListener,
 * and it is kept in viewSource so unbind can remove that listener. unbind nulls the target's view
 * fields.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.TimeBackClickListener;

public class TimeActivity_ViewBinding implements Unbinder {
  public TimeActivity target;

  public View viewSource;

  public TimeActivity_ViewBinding(final TimeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // This is kept so that unbind can detach the listener; it is the only view here given a
    // listener.
    viewSource = view;
    view.setOnClickListener(new TimeBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.mViewPager = null;
    target.mViewPagerContainer = null;
    target.mRecyclerView = null;

    // Removing the listener drops the TimeBackClickListener, which holds this binding and the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
