/*
 * Connects ReadHistoryActivity's four view fields to the inflated layout. ButterKnife's Utils
 * throws with the given description if an id is missing or a view has the wrong type. Only the
 * back button gets a click listener. It is remembered in imgBackView so unbind can detach it after
 * clearing the activity's fields, and calling unbind a second time throws.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.callback.ReadHistoryBackClickListener;

public class ReadHistoryActivity_ViewBinding implements Unbinder {
    public ReadHistoryActivity target;

    public View imgBackView;

    public ReadHistoryActivity_ViewBinding(final ReadHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new ReadHistoryBackClickListener(this, target));

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is nulled first; a null field means unbind
        // already ran.
        ReadHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.smart = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
