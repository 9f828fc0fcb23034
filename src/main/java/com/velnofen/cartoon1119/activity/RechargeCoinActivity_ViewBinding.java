/*
 * Connects the recharge screen's layout to RechargeCoinActivity. The constructor finds each
 * required view in source and stores it in the activity's fields. Taps on six of those views are
 * sent to the activity's single onViewClicked(View), which must tell them apart by view id. The
 * six clickable views are also kept in this object's own fields so that unbind() can detach their
 * listeners. unbind() undoes the binding: it nulls every activity field set here and clears the
 * listeners. It can run only once, because a second call finds target null and throws.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;

public class RechargeCoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  public RechargeCoinActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the matching activity fields
   * point at the same objects.
   */
  public View viewImgBack;
  public View viewTvCzdetail;
  public View viewLlCz;
  public View viewLlWx;
  public View viewLlAli;
  public View viewTvText;

  public RechargeCoinActivity_ViewBinding(RechargeCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, if source has no view
    // with this id. castView throws if the view is not an ImageView, so the layout must match
    // every id and type used here.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener collapses rapid repeat taps. Every listener passes on the clicked
    // view itself, so onViewClicked must branch on getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_czdetail, "field 'tvCzdetail' and method 'onViewClicked'");
    target.tvCzdetail = Utils.castView(view, R.id.tv_czdetail, "field 'tvCzdetail'", TextView.class);
    viewTvCzdetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are found and cast in one step and get no listener, so only the activity keeps a
    // reference to them.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_cz, "field 'llCz' and method 'onViewClicked'");
    target.llCz = Utils.castView(view, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    viewLlCz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    viewLlAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.imgComit = Utils.findRequiredViewAsType(source, R.id.img_comit, "field 'imgComit'", ImageView.class);
    target.tvComit = Utils.findRequiredViewAsType(source, R.id.tv_comit, "field 'tvComit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    viewTvText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeCoinActivity target = this.target;
    // A second unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled here, so the activity must not
    // touch these views after unbind.
    target.imgBack = null;
    target.tvCzdetail = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvCoin = null;
    target.mRecyclerView = null;
    target.llCz = null;
    target.llWx = null;
    target.llAli = null;
    target.llPay = null;
    target.imgComit = null;
    target.tvComit = null;
    target.tvText = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // callbacks into the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvCzdetail.setOnClickListener(null);
    viewTvCzdetail = null;
    viewLlCz.setOnClickListener(null);
    viewLlCz = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewLlAli.setOnClickListener(null);
    viewLlAli = null;
    viewTvText.setOnClickListener(null);
    viewTvText = null;
  }
}
