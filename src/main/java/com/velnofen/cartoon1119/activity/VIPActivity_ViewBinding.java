/*
 * Connects VIPActivity's layout to its fields and to its click handling. The constructor looks up
 * twelve views in source and stores them in the target's fields. It also keeps the five clickable
 * views in its own fields and attaches a listener to each. unbind reverses this: it clears the
 * target link, nulls all twelve activity fields, then detaches and drops the five listeners. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.VipBackClickListener;
import app.callback.VipCzdetailClickListener;
import app.callback.VipCzClickListener;
import app.callback.VipWxClickListener;
import app.callback.VipAliClickListener;

public class VIPActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    public VIPActivity target;
    /**
     * Kept only so that unbind can remove the click listener from the same view object.
     */
    public View llAliView;
    public View llCzView;
    public View llWxView;
    public View tvCzdetailView;
    public View imgBackView;

    public VIPActivity_ViewBinding(final VIPActivity target, View source) {
        this.target = target;
        View view;
        // The findRequiredView lookups are for views that have click listeners, and their message
        // names both the field and onViewClicked. The views looked up with findRequiredViewAsType
        // are plain fields.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Each listener gets both the binding and the target activity, and forwards clicks to
        // onViewClicked.
        view.setOnClickListener(new VipBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_czdetail, "field 'tvCzdetail' and method 'onViewClicked'");
        target.tvCzdetail = Utils.castView(view, R.id.tv_czdetail, "field 'tvCzdetail'", TextView.class);
        tvCzdetailView = view;
        view.setOnClickListener(new VipCzdetailClickListener(this,target));
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_cz, "field 'llCz' and method 'onViewClicked'");
        target.llCz = Utils.castView(view, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
        llCzView = view;
        view.setOnClickListener(new VipCzClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        llWxView = view;
        view.setOnClickListener(new VipWxClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
        target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
        llAliView = view;
        view.setOnClickListener(new VipAliClickListener(this,target));
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.imgComit = Utils.findRequiredViewAsType(source, R.id.img_comit, "field 'imgComit'", ImageView.class);
        target.tvComit = Utils.findRequiredViewAsType(source, R.id.tv_comit, "field 'tvComit'", TextView.class);
    }

    @Override
    public void unbind() {
        VIPActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding drops its link to the activity even
        // if a later step throws.
        this.target = null;
        target.imgBack = null;
        target.tvCzdetail = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.mRecyclerView = null;
        target.llCz = null;
        target.llWx = null;
        target.llAli = null;
        target.llPay = null;
        target.imgComit = null;
        target.tvComit = null;
        // The listeners are removed because each one holds this binding and the activity; if they
        // stayed attached, the views would keep both reachable.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvCzdetailView.setOnClickListener(null);
        tvCzdetailView = null;
        llCzView.setOnClickListener(null);
        llCzView = null;
        llWxView.setOnClickListener(null);
        llWxView = null;
        llAliView.setOnClickListener(null);
        llAliView = null;
    }
}
