/*
 * Connects SreachActivity to its inflated layout. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the activity. Eight clickable views also
 * get a listener object that holds both this binding and the activity, and the binding keeps those
 * views so unbind can detach them. unbind reverses all of this, and a second call throws.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.lujun.androidtagview.TagContainerLayout;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.SearchClearJiluClickListener;
import app.callback.SearchLishiClickListener;
import app.callback.SearchResultsClickListener;
import app.callback.SearchBackClickListener;
import app.callback.SearchButtonClickListener;
import app.callback.SearchFirstSlotClickListener;
import app.callback.SearchSecondSlotClickListener;
import app.callback.SearchThirdSlotClickListener;

public class SreachActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public SreachActivity target;

    /**
     * These views are held only so unbind can remove their click listeners.
     */
    public View viewClearJilu;
    public View viewLishi;
    public View viewSearch;
    public View viewBack;
    public View viewSerach;
    public View viewItem1;
    public View viewItem2;
    public View viewItem3;

    /**
     * The quoted descriptions go into the exception Butter Knife throws when a required id is
     * missing from source or has the wrong type.
     */
    public SreachActivity_ViewBinding(SreachActivity target, View source) {
        this.target = target;

        target.etSelete = Utils.findRequiredViewAsType(source, R.id.et_selete, "field 'etSelete'", EditText.class);
        // Clickable views are fetched once as plain View, cast for the activity's field and kept
        // raw here for listener removal.
        View view = Utils.findRequiredView(source, R.id.ll_clear_jilu, "field 'llClearJilu' and method 'onViewClicked'");
        target.llClearJilu = Utils.castView(view, R.id.ll_clear_jilu, "field 'llClearJilu'", LinearLayout.class);
        this.viewClearJilu = view;
        view.setOnClickListener(new SearchClearJiluClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_lishi, "field 'tvLishi' and method 'onViewClicked'");
        target.tvLishi = Utils.castView(view, R.id.tv_lishi, "field 'tvLishi'", LinearLayout.class);
        this.viewLishi = view;
        view.setOnClickListener(new SearchLishiClickListener(this, target));
        // tvView and vwView stay plain View fields, so no cast is needed.
        target.tvView = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView'");
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagContainerLayout.class);
        target.tagLayout2 = Utils.findRequiredViewAsType(source, R.id.tagLayout2, "field 'tagLayout2'", TagContainerLayout.class);
        target.tvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'tvKeywords'", TextView.class);
        target.tvItemSize = Utils.findRequiredViewAsType(source, R.id.tv_item_size, "field 'tvItemSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        this.viewSearch = view;
        view.setOnClickListener(new SearchResultsClickListener(this, target));
        target.vwView = Utils.findRequiredView(source, R.id.vw_view, "field 'vwView'");
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        // The back, search and slot views get a listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new SearchBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_serach, "method 'onViewClicked'");
        this.viewSerach = view;
        view.setOnClickListener(new SearchButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
        this.viewItem1 = view;
        view.setOnClickListener(new SearchFirstSlotClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
        this.viewItem2 = view;
        view.setOnClickListener(new SearchSecondSlotClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
        this.viewItem3 = view;
        view.setOnClickListener(new SearchThirdSlotClickListener(this, target));

    }

    @Override
    public void unbind() {
        SreachActivity target = this.target;
        // Guards against a second unbind, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views after the binding is
        // released.
        target.etSelete = null;
        target.llClearJilu = null;
        target.tvLishi = null;
        target.tvView = null;
        target.tvNull = null;
        target.tagLayout = null;
        target.tagLayout2 = null;
        target.tvKeywords = null;
        target.tvItemSize = null;
        target.llSearch = null;
        target.vwView = null;
        target.listview = null;
        target.llCenter = null;
        target.img1 = null;
        target.tv1 = null;
        target.img2 = null;
        target.tv2 = null;
        target.img3 = null;
        target.tv3 = null;

        // Removing listeners releases the listener objects, which hold references to this binding
        // and the activity.
        this.viewClearJilu.setOnClickListener(null);
        this.viewClearJilu = null;
        this.viewLishi.setOnClickListener(null);
        this.viewLishi = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSerach.setOnClickListener(null);
        this.viewSerach = null;
        this.viewItem1.setOnClickListener(null);
        this.viewItem1 = null;
        this.viewItem2.setOnClickListener(null);
        this.viewItem2 = null;
        this.viewItem3.setOnClickListener(null);
        this.viewItem3 = null;
    }
}
