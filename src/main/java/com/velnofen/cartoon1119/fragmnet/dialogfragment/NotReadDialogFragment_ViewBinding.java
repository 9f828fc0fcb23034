/*
 * Binds NotReadDialogFragment to an inflated view tree. The constructor looks up twenty views by
 * resource id, stores nineteen of them into the fragment's fields, and attaches a click listener
 * to eight of them, keeping those eight views in its own fields. unbind reverses both steps and
 * may run only once per binding. The fragment's view fields stay unset until the constructor has
 * run.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.dialog.NotReadComitClickListener;
import app.dialog.NotReadWxClickListener;
import app.dialog.NotReadAliClickListener;
import app.dialog.NotReadCzClickListener;
import app.dialog.NotReadBackClickListener;
import app.dialog.NotReadZdClickListener;
import app.dialog.NotReadOneClickListener;
import app.dialog.NotReadAllClickListener;

public class NotReadDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, and that null is what makes a
   * second unbind call throw.
   */
  public NotReadDialogFragment target;

  /**
   * Each View field in this class keeps one clickable view only so that unbind can remove its
   * listener; none is read anywhere else.
   */
  public View llZdView;

  public View tvOneView;

  public View tvAllView;

  public View tvComitView;

  public View llWxView;

  public View llAliView;

  public View llCzView;

  public View llBackView;

  /**
   * source is the root that is searched. A lookup throws IllegalStateException quoting its
   * description string when the id is absent, and castView or findRequiredViewAsType also throws
   * when the view is not of the requested class, so a layout missing any of these ids fails here
   * rather than later.
   */
  public NotReadDialogFragment_ViewBinding(final NotReadDialogFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view through lookup, cast, storing and listener
    // registration.
    View view;
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    target.imgGou = Utils.findRequiredViewAsType(source, R.id.img_gou, "field 'imgGou'", ImageView.class);
    // Clickable views take two steps: findRequiredView with a description naming both the field
    // and onViewClicked, then castView. This keeps the untyped view for unbind and gives it a
    // listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.ll_zd, "field 'llZd' and method 'onViewClicked'");
    target.llZd = Utils.castView(view, R.id.ll_zd, "field 'llZd'", LinearLayout.class);
    llZdView = view;
    view.setOnClickListener(new NotReadZdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new NotReadOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new NotReadAllClickListener(this, target));
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvUsercoin = Utils.findRequiredViewAsType(source, R.id.tv_usercoin, "field 'tvUsercoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comit, "field 'tvComit' and method 'onViewClicked'");
    target.tvComit = Utils.castView(view, R.id.tv_comit, "field 'tvComit'", TextView.class);
    tvComitView = view;
    view.setOnClickListener(new NotReadComitClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new NotReadWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    llAliView = view;
    view.setOnClickListener(new NotReadAliClickListener(this, target));
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.imgComit = Utils.findRequiredViewAsType(source, R.id.img_comit, "field 'imgComit'", ImageView.class);
    target.tvComit2 = Utils.findRequiredViewAsType(source, R.id.tv_comit2, "field 'tvComit2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cz, "field 'llCz' and method 'onViewClicked'");
    target.llCz = Utils.castView(view, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    llCzView = view;
    view.setOnClickListener(new NotReadCzClickListener(this, target));
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // ll_back has no field on the fragment, so it is never cast; llBackView is its only reference,
    // and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new NotReadBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first means a repeated call finds null and
    // throws before touching any view.
    NotReadDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvBtn1 = null;
    target.imgGou = null;
    target.llZd = null;
    target.tvOne = null;
    target.tvAll = null;
    target.tvCoin = null;
    target.tvUsercoin = null;
    target.tvComit = null;
    target.tvTitle = null;
    target.ll1 = null;
    target.mRecyclerView = null;
    target.llWx = null;
    target.llAli = null;
    target.llPay = null;
    target.imgComit = null;
    target.tvComit2 = null;
    target.llCz = null;
    target.ll2 = null;

    // Each listener is removed before its view reference is dropped; these fields are dereferenced
    // without a check, so they must still hold the views set in the constructor.
    llZdView.setOnClickListener(null);
    llZdView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvComitView.setOnClickListener(null);
    tvComitView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
    llCzView.setOnClickListener(null);
    llCzView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
