/*
 * Binds ThreeFragment's views. The constructor finds each required view in the inflated tree and
 * stores it in the fragment's public fields. It also installs click listeners on the two clickable
 * views and keeps those views so that unbind can detach the listeners. unbind reverses all of this
 * and may run only once per binding.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.cartoon.listeners.ThreeFragmentHuanClickListener;
import app.cartoon.listeners.ThreeFragmentToprightComitClickListener;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Also acts as the bound flag: unbind sets it to null and throws if it is already null.
   */
  public ThreeFragment target;

  public View viewToprightComit;

  /**
   * The fragment has no field for ll_huan, so this is the only reference through which its
   * listener can be removed.
   */
  public View viewHuan;

  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    // Found and cast in two steps because the same view is both a fragment field and a listener
    // host.
    view = Utils.findRequiredView(source, R.id.tv_topright_comit, "field 'tvToprightComit' and method 'onViewClicked'");
    target.tvToprightComit = Utils.castView(view, R.id.tv_topright_comit, "field 'tvToprightComit'", TextView.class);
    viewToprightComit = view;
    view.setOnClickListener(new ThreeFragmentToprightComitClickListener(this,target));
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_huan, "method 'onViewClicked'");
    viewHuan = view;
    view.setOnClickListener(new ThreeFragmentHuanClickListener(this,target));
  }

  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.smart = null;
    target.llTitle = null;
    target.mRecyclerView1 = null;
    target.tvToprightComit = null;
    target.llNo = null;

    // Removing the listeners drops the references they hold to this binding and to the fragment.
    viewToprightComit.setOnClickListener(null);
    viewToprightComit = null;
    viewHuan.setOnClickListener(null);
    viewHuan = null;
  }
}
