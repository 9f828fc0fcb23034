/*
 * Binds GongGaoDialogFragment's views from an inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the target's public fields. It also attaches
 * click listeners to the cancel and confirm rows, and keeps those two views so unbind can detach
 * the listeners. unbind clears the fields and listeners once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.dialog.GongGaoCancleClickListener;
import app.dialog.GongGaoComitClickListener;

public class GongGaoDialogFragment_ViewBinding implements Unbinder {
    public GongGaoDialogFragment target;
    public View cancelView;
    public View commitView;

    public GongGaoDialogFragment_ViewBinding(GongGaoDialogFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
        target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
        // The view is kept so unbind can remove its click listener without searching the layout
        // again.
        cancelView = view;
        view.setOnClickListener(new GongGaoCancleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_comit, "field 'llComit' and method 'onViewClicked'");
        target.llComit = Utils.castView(view, R.id.ll_comit, "field 'llComit'", LinearLayout.class);
        commitView = view;
        view.setOnClickListener(new GongGaoComitClickListener(this, target));
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GongGaoDialogFragment target = this.target;
        // The null target marks bindings that were already cleared, which makes a repeated unbind
        // fail loudly instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.llCancle = null;
        target.llComit = null;
        target.llBottom = null;

        // Detaching the listeners drops their references to this binding and to the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
