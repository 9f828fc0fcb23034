/*
 * Binds CZorDSActivity's back image, title, list and the ll_no layout, and sets a click listener
 * on the back image only; unbind nulls these fields, detaches that listener, and throws if it runs
 * a second time.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;

import app.callback.CZorDSBackClickListener;

public class CZorDSActivity_ViewBinding implements Unbinder {
    public CZorDSActivity target;

    public View viewImgBack;

    public CZorDSActivity_ViewBinding(final CZorDSActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // The listener receives both this binding and the target activity.
        view.setOnClickListener(new CZorDSBackClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // ll_no gets a field but no listener, so unbind needs no stored view for it.
        target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CZorDSActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.llNo = null;

        // The listener is detached through viewImgBack because the target's imgBack was already
        // nulled above.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
