/*
 * Connects the views of activity_reading to ReadingActivity's public fields and attaches click
 * listeners to the six clickable views. ButterKnife.bind finds this class by the activity's class
 * name plus _ViewBinding and calls the constructor, which looks each view up in source; the
 * required lookups throw IllegalStateException when a view is missing. Clickable views are also
 * kept in this binding's own fields, and unbind nulls the activity's view fields, detaches each
 * stored listener and clears target, so a second unbind fails.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.ReadingFinishClickListener;
import app.callback.ReadingMuluClickListener;
import app.callback.ReadingHengpingClickListener;
import app.callback.ReadingShangClickListener;
import app.callback.ReadingXiayizhangClickListener;
import app.callback.ReadingShareClickListener;

public class ReadingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    public ReadingActivity target;
    /**
     * Clickable views kept here so that unbind can remove their listeners later.
     */
    public View viewFinish;
    public View viewMulu;
    public View viewHengping;
    public View viewShang;
    public View viewXiayizhang;
    public View viewShare;

    public ReadingActivity_ViewBinding(final ReadingActivity target, View source) {
        this.target = target;

        View view;
        
        // The findRequiredViewAsType lookups only assign fields. The findRequiredView lookups also
        // keep the view so that unbind can detach its listener.
        target.readRecyclerview = Utils.findRequiredViewAsType(source, R.id.read_recyclerview, "field 'readRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
        target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
        viewFinish = view;
        // Each listener class is given both this binding and the activity.
        view.setOnClickListener(new ReadingFinishClickListener(this, target));

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlLayoutTop = Utils.findRequiredViewAsType(source, R.id.rl_layout_top, "field 'rlLayoutTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_mulu, "field 'llMulu' and method 'onViewClicked'");
        target.llMulu = Utils.castView(view, R.id.ll_mulu, "field 'llMulu'", LinearLayout.class);
        viewMulu = view;
        view.setOnClickListener(new ReadingMuluClickListener(this, target));

        target.tvHenshu = Utils.findRequiredViewAsType(source, R.id.tv_henshu, "field 'tvHenshu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hengping, "field 'llHengping' and method 'onViewClicked'");
        target.llHengping = Utils.castView(view, R.id.ll_hengping, "field 'llHengping'", LinearLayout.class);
        viewHengping = view;
        view.setOnClickListener(new ReadingHengpingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_shang, "field 'llShang' and method 'onViewClicked'");
        target.llShang = Utils.castView(view, R.id.ll_shang, "field 'llShang'", LinearLayout.class);
        viewShang = view;
        view.setOnClickListener(new ReadingShangClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_xiayizhang, "field 'llXiayizhang' and method 'onViewClicked'");
        target.llXiayizhang = Utils.castView(view, R.id.ll_xiayizhang, "field 'llXiayizhang'", LinearLayout.class);
        viewXiayizhang = view;
        view.setOnClickListener(new ReadingXiayizhangClickListener(this, target));
        
        target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
        target.imgSc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'imgSc'", ImageView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        target.rlRightbottom = Utils.findRequiredViewAsType(source, R.id.rl_rightbottom, "field 'rlRightbottom'", RelativeLayout.class);
        // Bound only for clicks: the activity has no field for the share image, so this binding
        // keeps the only reference.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new ReadingShareClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after target is nulled.
        ReadingActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Cleared first, so any later unbind call throws instead of repeating the work.
        target = null;
        activity.readRecyclerview = null;
        activity.llFinish = null;
        activity.tvTitleName = null;
        activity.rlLayoutTop = null;
        activity.llMulu = null;
        activity.tvHenshu = null;
        activity.llHengping = null;
        activity.llShang = null;
        activity.llXiayizhang = null;
        activity.llButtom = null;
        activity.imgSc = null;
        activity.tvBottom = null;
        activity.rlRightbottom = null;
        // Removing the listeners stops these views from calling into the activity after unbinding.
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewMulu.setOnClickListener(null);
        viewMulu = null;
        viewHengping.setOnClickListener(null);
        viewHengping = null;
        viewShang.setOnClickListener(null);
        viewShang = null;
        viewXiayizhang.setOnClickListener(null);
        viewXiayizhang = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        
    }
}
