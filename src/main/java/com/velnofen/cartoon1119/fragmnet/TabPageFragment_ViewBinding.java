/*
 * ButterKnife binding for TabPageFragment. The constructor looks up the required RecyclerView and
 * SmartRefreshLayout in the inflated view and assigns them to the fragment. unbind sets both back
 * to null and forgets the target, so a second unbind throws IllegalStateException instead of
 * clearing again.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TabPageFragment_ViewBinding implements Unbinder {
  public TabPageFragment target;

  @UiThread
  public TabPageFragment_ViewBinding(TabPageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Throws if R.id.smart is missing or is not a SmartRefreshLayout, so the layout must contain
    // both views.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smart = null;
  }
}
