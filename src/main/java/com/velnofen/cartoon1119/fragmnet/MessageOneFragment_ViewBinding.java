/*
 * Binds MessageOneFragment's mRecyclerView and llNo to their layout views and throws if either is
 * missing or has another type. unbind nulls both after checking that it has not already run. No
 * click listeners are installed, so nothing else needs detaching.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

public class MessageOneFragment_ViewBinding implements Unbinder {
  public MessageOneFragment target;

  public MessageOneFragment_ViewBinding(MessageOneFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageOneFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNo = null;
  }
}
