/*
 * Wires FourFragment's public view fields to its inflated layout and later undoes that wiring. The
 * constructor resolves twenty-two fields by id, and each lookup fails when the view is absent or
 * has another type. It also gives ten views a click listener of their own class, built from this
 * binding and the target. Those ten views are kept in fields here so unbind can detach their
 * listeners. unbind first clears the target reference, then the fragment's fields, then the
 * listeners, and it throws if it runs again.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.cartoon.listeners.FourFragmentLoginClickListener;
import app.cartoon.listeners.FourFragmentSignClickListener;
import app.cartoon.listeners.FourFragmentGovipClickListener;
import app.cartoon.listeners.FourFragmentCoinClickListener;
import app.cartoon.listeners.FourFragmentDsClickListener;
import app.cartoon.listeners.FourFragmentHdClickListener;
import app.cartoon.listeners.FourFragmentMessageClickListener;
import app.cartoon.listeners.FourFragmentKfClickListener;
import app.cartoon.listeners.FourFragmentFkClickListener;
import app.cartoon.listeners.FourFragmentSettingClickListener;

public class FourFragment_ViewBinding implements Unbinder {
  public FourFragment target;

  /**
   * These views carry click listeners and are kept only so that unbind can call
   * setOnClickListener(null) on each of them.
   */
  public View llLoginView;

  public View tvSignView;

  public View rlGovipView;

  public View rlCoinView;

  public View rlDsView;

  public View rlHdView;

  public View rlSettingView;

  public View rlKfView;

  public View rlFkView;

  public View rlMessageView;

  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    View view;
    // Description strings such as "field 'imgBack'" appear only in the error raised when a lookup
    // fails.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    // Each clickable view is found once, cast for its field, stored for unbind, and then given its
    // listener. The local variable view is reused for every one of them.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new FourFragmentSignClickListener(this, target));
    target.tvVipstate = Utils.findRequiredViewAsType(source, R.id.tv_vipstate, "field 'tvVipstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_govip, "field 'rlGovip' and method 'onViewClicked'");
    target.rlGovip = Utils.castView(view, R.id.rl_govip, "field 'rlGovip'", RelativeLayout.class);
    rlGovipView = view;
    view.setOnClickListener(new FourFragmentGovipClickListener(this, target));
    target.tvUsercoin = Utils.findRequiredViewAsType(source, R.id.tv_usercoin, "field 'tvUsercoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coin, "field 'rlCoin' and method 'onViewClicked'");
    target.rlCoin = Utils.castView(view, R.id.rl_coin, "field 'rlCoin'", RelativeLayout.class);
    rlCoinView = view;
    view.setOnClickListener(new FourFragmentCoinClickListener(this, target));
    target.tvUsermonthpiao = Utils.findRequiredViewAsType(source, R.id.tv_usermonthpiao, "field 'tvUsermonthpiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ds, "field 'rlDs' and method 'onViewClicked'");
    target.rlDs = Utils.castView(view, R.id.rl_ds, "field 'rlDs'", RelativeLayout.class);
    rlDsView = view;
    view.setOnClickListener(new FourFragmentDsClickListener(this, target));
    target.tvHdcount = Utils.findRequiredViewAsType(source, R.id.tv_hdcount, "field 'tvHdcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hd, "field 'rlHd' and method 'onViewClicked'");
    target.rlHd = Utils.castView(view, R.id.rl_hd, "field 'rlHd'", RelativeLayout.class);
    rlHdView = view;
    view.setOnClickListener(new FourFragmentHdClickListener(this, target));
    target.tvMessagecount = Utils.findRequiredViewAsType(source, R.id.tv_messagecount, "field 'tvMessagecount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new FourFragmentMessageClickListener(this, target));
    // rl_kf, rl_fk and rl_setting have no companion text field, but they follow the same find,
    // cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.rl_kf, "field 'rlKf' and method 'onViewClicked'");
    target.rlKf = Utils.castView(view, R.id.rl_kf, "field 'rlKf'", RelativeLayout.class);
    rlKfView = view;
    view.setOnClickListener(new FourFragmentKfClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_fk, "field 'rlFk' and method 'onViewClicked'");
    target.rlFk = Utils.castView(view, R.id.rl_fk, "field 'rlFk'", RelativeLayout.class);
    rlFkView = view;
    view.setOnClickListener(new FourFragmentFkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new FourFragmentSettingClickListener(this, target));
    // tvVip and tvId are display-only fields and get no listener.
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // ll_login has no field on the fragment; it is looked up only so the login click listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
    llLoginView = view;
    view.setOnClickListener(new FourFragmentLoginClickListener(this, target));
  }

  @Override
  public void unbind() {
    FourFragment target = this.target;
    // A null target means unbind already ran. Without this check, a repeat call would fail on the
    // already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so FourFragment code that reads them after
    // onDestroyView gets null.
    target.imgBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgVip = null;
    target.tvSign = null;
    target.tvVipstate = null;
    target.rlGovip = null;
    target.tvUsercoin = null;
    target.rlCoin = null;
    target.tvUsermonthpiao = null;
    target.rlDs = null;
    target.tvHdcount = null;
    target.rlHd = null;
    target.tvMessagecount = null;
    target.rlMessage = null;
    target.rlKf = null;
    target.rlFk = null;
    target.rlSetting = null;
    target.tvVip = null;
    target.tvId = null;

    // Detaching each listener means the views no longer reference this binding or the fragment.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    rlGovipView.setOnClickListener(null);
    rlGovipView = null;
    rlCoinView.setOnClickListener(null);
    rlCoinView = null;
    rlDsView.setOnClickListener(null);
    rlDsView = null;
    rlHdView.setOnClickListener(null);
    rlHdView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlKfView.setOnClickListener(null);
    rlKfView = null;
    rlFkView.setOnClickListener(null);
    rlFkView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
