/*
 * Connects LoginActivity's layout to its fields. The constructor looks up seven views, stores each
 * in the activity, and attaches a listener to the five clickable ones; unbind undoes all of this.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.LoginCloseClickListener;
import app.callback.LoginGetcodeClickListener;
import app.callback.LoginLoginClickListener;
import app.callback.LoginQqClickListener;
import app.callback.LoginWxClickListener;

/**
 * Binds LoginActivity's views by id. Each clickable view gets its own listener class, and those
 * forward to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public LoginActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the listener after those
   * fields are set to null.
   */
  public View viewImgClose;

  public View viewTvGetcode;

  public View viewRlLogin;

  public View viewLlQq;

  public View viewLlWx;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is not in the
    // layout. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // Each listener receives both the binding and the activity. The five listener classes match
    // one to one the five ids that onViewClicked switches on.
    view.setOnClickListener(new LoginCloseClickListener(this, target));
    // The two input fields are looked up without listeners.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    viewTvGetcode = view;
    view.setOnClickListener(new LoginGetcodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onViewClicked'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    viewRlLogin = view;
    view.setOnClickListener(new LoginLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    viewLlQq = view;
    view.setOnClickListener(new LoginQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    viewLlWx = view;
    view.setOnClickListener(new LoginWxClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.rlLogin = null;
    target.llQq = null;
    target.llWx = null;

    // Listeners are removed through the saved view references, because the activity's fields are
    // already null at this point.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTvGetcode.setOnClickListener(null);
    viewTvGetcode = null;
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
  }
}
