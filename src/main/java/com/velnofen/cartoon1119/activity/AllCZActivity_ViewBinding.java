/*
 * Binds AllCZActivity's views. The constructor looks up each view by id in source and writes it
 * into the activity's public fields. For six clickable views, it also keeps the view and attaches
 * a click listener from app.callback, built with this binding and the target. unbind reverses
 * this, clearing the fields and detaching the listeners, and it may run only once.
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

import app.callback.AllCZWxClickListener;
import app.callback.AllCZAliClickListener;
import app.callback.AllCZPayClickListener;
import app.callback.AllCZCzClickListener;
import app.callback.AllCZTextClickListener;
import app.callback.AllCZBackClickListener;

public class AllCZActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  public AllCZActivity target;

  /**
   * This and the other saved views exist so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  public View imgBackView;

  public View llWxView;

  public View llAliView;

  public View llPayView;

  public View llCzView;

  public View tvTextView;

  public AllCZActivity_ViewBinding(final AllCZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new AllCZBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    // The empty description only changes the error text if this cast fails.
    target.llWx = Utils.castView(view, R.id.ll_wx, "", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new AllCZWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "", LinearLayout.class);
    llAliView = view;
    view.setOnClickListener(new AllCZAliClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new AllCZPayClickListener(this, target));
    target.imgComit = Utils.findRequiredViewAsType(source, R.id.img_comit, "field 'imgComit'", ImageView.class);
    target.tvComit = Utils.findRequiredViewAsType(source, R.id.tv_comit, "field 'tvComit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cz, "field 'llCz' and method 'onViewClicked'");
    target.llCz = Utils.castView(view, R.id.ll_cz, "", LinearLayout.class);
    llCzView = view;
    view.setOnClickListener(new AllCZCzClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new AllCZTextClickListener(this, target));
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCZActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.imgBack = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.llWx = null;
    target.llAli = null;
    target.llPay = null;
    target.imgComit = null;
    target.tvComit = null;
    target.llCz = null;
    target.tvText = null;
    target.tvCoin = null;

    // Detaching each listener drops the listener's references to this binding and the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    llCzView.setOnClickListener(null);
    llCzView = null;
    tvTextView.setOnClickListener(null);
    tvTextView = null;
  }
}
