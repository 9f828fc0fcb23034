/*
 * Binds TypeActivity's views and is built by ButterKnife.bind. The constructor finds the back
 * button, title, four grids and refresh layout; a missing or wrongly typed view makes
 * ButterKnife's Utils throw. The back button is the only view given a listener,
 * TypeBackClickListener, and it is kept in viewSource so unbind can detach it. unbind may be
 * called once; it nulls each bound field on the activity.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.callback.TypeBackClickListener;

public class TypeActivity_ViewBinding implements Unbinder {
  public TypeActivity target;

  public View viewSource;

  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the onViewClicked method, because this one view
    // provides both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // This is stored only so that unbind can clear the click listener later.
    viewSource = view;
    view.setOnClickListener(new TypeBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView4, "field 'mRecyclerView4'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TypeActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that runs later must not
    // touch them.
    target.imgBack = null;
    target.tvTitle = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.smart = null;

    // Removing the listener drops the TypeBackClickListener, which holds this binding and the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
