/*
 * Binds UpdateDialogFragment to its view tree by id. An image, a RecyclerView and two clickable
 * layouts are stored into the fragment's fields, with click listeners on ll_cancle and ll_comit.
 * unbind clears these fields and listeners, and a second unbind throws IllegalStateException.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.dialog.UpdateCancleClickListener;
import app.dialog.UpdateComitClickListener;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  public UpdateDialogFragment target;

  public View llCancleView;

  public View llComitView;

  /**
   * Lookups run in order, and the first missing or mistyped view throws, leaving the later fields
   * unset and the later views without a listener.
   */
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imgText = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'imgText'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    view.setOnClickListener(new UpdateCancleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_comit, "field 'llComit' and method 'onViewClicked'");
    target.llComit = Utils.castView(view, R.id.ll_comit, "field 'llComit'", LinearLayout.class);
    llComitView = view;
    view.setOnClickListener(new UpdateComitClickListener(this, target));
  }

  @Override
  public void unbind() {
    UpdateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgText = null;
    target.mRecyclerView = null;
    target.llCancle = null;
    target.llComit = null;

    // The two View fields exist only so their listeners can be removed here; they are read without
    // a null check.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llComitView.setOnClickListener(null);
    llComitView = null;
  }
}
