package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import d.a.c_2;

import app.dialog.UpdateClickListener;
import app.dialog.UpdateClickListener2;

/**
 * Binds the update dialog's image, list and the cancel and confirm rows. Both rows get their own
 * listener that holds this binding and the target.
 */
public class UpdateDialogFragment_ViewBinding implements Unbinder {
  public UpdateDialogFragment target;

  public View llCancleView;

  public View llComitView;

  /**
   * The cancel and confirm views are kept in fields here so unbind can remove their listeners
   * after the target fields are nulled.
   */
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imgText = c_2.b(source, R.id.img_text, "field 'imgText'", ImageView.class);
    target.mRecyclerView = c_2.b(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = c_2.a(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = c_2.a(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
    view = c_2.a(source, R.id.ll_comit, "field 'llComit' and method 'onViewClicked'");
    target.llComit = c_2.a(view, R.id.ll_comit, "field 'llComit'", LinearLayout.class);
    llComitView = view;
    view.setOnClickListener(new UpdateClickListener2(this, target));
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    UpdateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgText = null;
    target.mRecyclerView = null;
    target.llCancle = null;
    target.llComit = null;

    // Removing the listeners drops their references to the binding and the fragment.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llComitView.setOnClickListener(null);
    llComitView = null;
  }
}
