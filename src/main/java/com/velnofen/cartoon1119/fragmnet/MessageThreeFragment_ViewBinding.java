package com.velnofen.cartoon1119.fragmnet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;

/**
 * Copies the required RecyclerView into the fragment and clears it again on unbind.
 */
public class MessageThreeFragment_ViewBinding implements Unbinder {
  public MessageThreeFragment target;

  @UiThread
  public MessageThreeFragment_ViewBinding(MessageThreeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageThreeFragment target = this.target;
    // A second unbind throws instead of silently passing, so each bind must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
