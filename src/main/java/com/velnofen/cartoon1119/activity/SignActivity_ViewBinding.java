/*
 * Binds the sign-in layout to SignActivity. Thirteen views are stored in the activity's fields.
 * Taps on back, the two tab rows and the sign button are forwarded to SignActivity.onViewClicked,
 * which switches on the view id. The four clickable views are also kept here so unbind() can
 * detach their listeners after nulling the activity fields. A second unbind() throws because
 * target is already null.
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

/**
 * 签到页面
 */

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public SignActivity target;

  /**
   * Clickable views kept only to remove their listeners in unbind; the activity fields point at
   * the same objects.
   */
  public View viewImgBack;
  public View viewLlEveryday;
  public View viewLlNew;
  public View viewTvSign;

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the description in its message, if the id is missing or
    // the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Taps are debounced and passed on with the clicked view, so onViewClicked must branch on
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvEveryday = Utils.findRequiredViewAsType(source, R.id.tv_everyday, "field 'tvEveryday'", TextView.class);
    // The underline views are stored as plain View with no cast, since the activity only changes
    // their visibility.
    target.lineEveryday = Utils.findRequiredView(source, R.id.line_everyday, "field 'lineEveryday'");
    // The tab rows, not the text inside them, take the tap, so tapping anywhere in a row switches
    // tabs.
    view = Utils.findRequiredView(source, R.id.ll_everyday, "field 'llEveryday' and method 'onViewClicked'");
    target.llEveryday = Utils.castView(view, R.id.ll_everyday, "field 'llEveryday'", LinearLayout.class);
    viewLlEveryday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.lineNew = Utils.findRequiredView(source, R.id.line_new, "field 'lineNew'");
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    viewLlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    // The sign button is both stored and clickable, so it is kept for unbind as well.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, so the activity must not use
    // these views after unbind.
    target.mRecyclerView = null;
    target.llTop = null;
    target.imgBack = null;
    target.tvCoin = null;
    target.tvDays = null;
    target.tvEveryday = null;
    target.lineEveryday = null;
    target.llEveryday = null;
    target.tvNew = null;
    target.lineNew = null;
    target.llNew = null;
    target.mRecyclerView1 = null;
    target.tvSign = null;

    // Listeners are removed as well as the references dropped, so the views no longer hold
    // callbacks into the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlEveryday.setOnClickListener(null);
    viewLlEveryday = null;
    viewLlNew.setOnClickListener(null);
    viewLlNew = null;
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
  }
}
