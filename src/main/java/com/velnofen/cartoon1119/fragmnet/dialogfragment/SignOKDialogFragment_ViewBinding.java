/*
 * Binds SignOKDialogFragment to its view tree. Four views are stored into the fragment's fields,
 * and the share and close views also get click listeners built from this binding and the fragment.
 * unbind nulls those fields, detaches both listeners and throws on a second call.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.dialog.SignOKShareClickListener;
import app.dialog.SignOKCloseClickListener;

public class SignOKDialogFragment_ViewBinding implements Unbinder {
  public SignOKDialogFragment target;

  public View llShareView;

  public View imgCloseView;

  /**
   * A missing id or a wrong view class throws here, so the layout must contain tv_coin,
   * tv_detailcoin, ll_share and img_close.
   */
  public SignOKDialogFragment_ViewBinding(final SignOKDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvDetailcoin = Utils.findRequiredViewAsType(source, R.id.tv_detailcoin, "field 'tvDetailcoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new SignOKShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new SignOKCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a repeated unbind throw
    // IllegalStateException instead of touching the views again.
    SignOKDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvDetailcoin = null;
    target.llShare = null;
    target.imgClose = null;

    llShareView.setOnClickListener(null);
    llShareView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
