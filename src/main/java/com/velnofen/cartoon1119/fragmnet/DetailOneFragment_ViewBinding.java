/*
 * Connects DetailOneFragment's view fields to views in an inflated layout and installs tap
 * listeners on six of them, in the form ButterKnife's Unbinder expects. The constructor looks up
 * each id in source, casts the view to the field's type and assigns it on the target. Each view
 * that also takes taps gets a listener object built with this binding and the target, and that
 * view is kept in a field here. unbind reverses all of this and may run once only: it nulls the
 * target's fields, removes the six listeners and drops the stored views.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;
import com.zhouwei.mzbanner.MZBannerView;

import butterknife.internal.Utils;

import app.cartoon.listeners.DetailOneAllcommentClickListener;
import app.cartoon.listeners.DetailOneSendClickListener;
import app.cartoon.listeners.DetailOneZkClickListener;
import app.cartoon.listeners.DetailOneHuanClickListener;
import app.cartoon.listeners.DetailOneGgClickListener;
import app.cartoon.listeners.DetailOneJtClickListener;

public class DetailOneFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this to refuse a second call.
     */
    public DetailOneFragment target;

    /**
     * Tappable views are kept here because unbind must remove their listeners after the target's
     * fields have already been cleared.
     */
    public View llZkView;

    public View rlJtView;

    public View llGgView;

    public View llSendView;

    public View llAllcommentView;

    public View llHuanView;

    public DetailOneFragment_ViewBinding(final DetailOneFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if source has no view with that id. The quoted text names
        // the field or method in that error message.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
        target.imgZk = Utils.findRequiredViewAsType(source, R.id.img_zk, "field 'imgZk'", ImageView.class);
        // llZk is both a field and a tap target. The view is found once, cast for the field, kept
        // in llZkView and given a listener built with this binding and the target.
        view = Utils.findRequiredView(source, R.id.ll_zk, "field 'llZk' and method 'onViewClicked'");
        target.llZk = Utils.castView(view, R.id.ll_zk, "field 'llZk'", LinearLayout.class);
        llZkView = view;
        view.setOnClickListener(new DetailOneZkClickListener(this,target));
        target.tvYp = Utils.findRequiredViewAsType(source, R.id.tv_yp, "field 'tvYp'", TextView.class);
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_jt, "field 'rlJt' and method 'onViewClicked'");
        target.rlJt = Utils.castView(view, R.id.rl_jt, "field 'rlJt'", RelativeLayout.class);
        rlJtView = view;
        view.setOnClickListener(new DetailOneJtClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_gg, "field 'llGg' and method 'onViewClicked'");
        target.llGg = Utils.castView(view, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
        llGgView = view;
        view.setOnClickListener(new DetailOneGgClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
        target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        llSendView = view;
        view.setOnClickListener(new DetailOneSendClickListener(this,target));
        target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mCommentRecyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_allcomment, "field 'llAllcomment' and method 'onViewClicked'");
        target.llAllcomment = Utils.castView(view, R.id.ll_allcomment, "field 'llAllcomment'", LinearLayout.class);
        llAllcommentView = view;
        view.setOnClickListener(new DetailOneAllcommentClickListener(this,target));
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.tvNocomment = Utils.findRequiredViewAsType(source, R.id.tv_nocomment, "field 'tvNocomment'", TextView.class);
        // ll_huan gets a listener but no field on the target, so the fragment sees it only through
        // taps.
        view = Utils.findRequiredView(source, R.id.ll_huan, "method 'onViewClicked'");
        llHuanView = view;
        view.setOnClickListener(new DetailOneHuanClickListener(this,target));
    }

    @Override
    public void unbind() {
        DetailOneFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released from this binding before its fields are nulled through the local
        // copy.
        this.target = null;

        target.tvText = null;
        target.tvZk = null;
        target.imgZk = null;
        target.llZk = null;
        target.tvYp = null;
        target.mRecyclerView1 = null;
        target.rlJt = null;
        target.llGg = null;
        target.llSend = null;
        target.mCommentRecyclerView = null;
        target.llAllcomment = null;
        target.mRecyclerView2 = null;
        target.llMain = null;
        target.llOne = null;
        target.llTwo = null;
        target.llThree = null;
        target.llFour = null;
        target.banner = null;
        target.tvNocomment = null;

        // The listeners were built with the target, so removing them drops the views' references
        // to the fragment.
        llZkView.setOnClickListener(null);
        llZkView = null;
        rlJtView.setOnClickListener(null);
        rlJtView = null;
        llGgView.setOnClickListener(null);
        llGgView = null;
        llSendView.setOnClickListener(null);
        llSendView = null;
        llAllcommentView.setOnClickListener(null);
        llAllcommentView = null;
        llHuanView.setOnClickListener(null);
        llHuanView = null;
    }
}
