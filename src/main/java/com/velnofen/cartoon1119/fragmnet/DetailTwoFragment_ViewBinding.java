/*
 * Connects DetailTwoFragment's public view fields to the views of its inflated layout, and
 * disconnects them later. The constructor looks up each view by id and fails if one is absent or
 * of another type. It also installs a DetailTwoSxClickListener on ll_sx. unbind nulls the fields,
 * removes that listener, and may run only once per binding.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.cartoon.listeners.DetailTwoSxClickListener;

public class DetailTwoFragment_ViewBinding implements Unbinder {
  public DetailTwoFragment target;

  public View llSxView;

  public DetailTwoFragment_ViewBinding(final DetailTwoFragment target, View source) {
    this.target = target;

    View view;
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.imgSx = Utils.findRequiredViewAsType(source, R.id.img_sx, "field 'imgSx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    // The ll_sx view is kept here so that unbind can still remove its click listener after
    // target.llSx has been nulled.
    llSxView = view;
    view.setOnClickListener(new DetailTwoSxClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailTwoFragment target = this.target;
    // target doubles as the bound flag. A null value means unbind already ran, and without this
    // check a repeat call would fail on the nulled llSxView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvSx = null;
    target.imgSx = null;
    target.llSx = null;
    target.mRecyclerView = null;
    target.llMain = null;
    target.tvState = null;

    // Removing the listener means the view no longer references this binding or the fragment.
    llSxView.setOnClickListener(null);
    llSxView = null;
  }
}
