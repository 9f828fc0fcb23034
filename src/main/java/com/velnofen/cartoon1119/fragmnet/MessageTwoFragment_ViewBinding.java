/*
 * ButterKnife binding for MessageTwoFragment. The constructor assigns the required RecyclerView
 * from the inflated view, and unbind clears it once; a second call throws IllegalStateException.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;

public class MessageTwoFragment_ViewBinding implements Unbinder {
  public MessageTwoFragment target;

  @UiThread
  public MessageTwoFragment_ViewBinding(MessageTwoFragment target, View source) {
    this.target = target;

    // Throws if R.id.mRecyclerView is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
