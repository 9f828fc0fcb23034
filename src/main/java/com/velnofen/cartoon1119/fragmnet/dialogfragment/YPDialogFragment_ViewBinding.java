/*
 * Binds YPDialogFragment to its view tree. Eight views go into the fragment's fields, and two
 * clickable layouts get listeners built from this binding and the fragment. unbind undoes both and
 * throws if it is called twice.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.dialog.YPYpClickListener;
import app.dialog.YPLwClickListener;

public class YPDialogFragment_ViewBinding implements Unbinder {
  public YPDialogFragment target;

  public View llYpView;

  public View llLwView;

  public YPDialogFragment_ViewBinding(final YPDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvYp = Utils.findRequiredViewAsType(source, R.id.tv_yp, "field 'tvYp'", TextView.class);
    // lineYp and lineLw are fetched with findRequiredView and no cast, so they only have to exist
    // and may be of any View class.
    target.lineYp = Utils.findRequiredView(source, R.id.line_yp, "field 'lineYp'");
    view = Utils.findRequiredView(source, R.id.ll_yp, "field 'llYp' and method 'onViewClicked'");
    target.llYp = Utils.castView(view, R.id.ll_yp, "field 'llYp'", LinearLayout.class);
    llYpView = view;
    view.setOnClickListener(new YPYpClickListener(this, target));
    target.tvLw = Utils.findRequiredViewAsType(source, R.id.tv_lw, "field 'tvLw'", TextView.class);
    target.lineLw = Utils.findRequiredView(source, R.id.line_lw, "field 'lineLw'");
    view = Utils.findRequiredView(source, R.id.ll_lw, "field 'llLw' and method 'onViewClicked'");
    target.llLw = Utils.castView(view, R.id.ll_lw, "field 'llLw'", LinearLayout.class);
    llLwView = view;
    view.setOnClickListener(new YPLwClickListener(this, target));
    // llTop and mViewPager are bound without listeners; a layout lacking either id makes the
    // constructor throw after both click listeners have already been attached.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YPDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYp = null;
    target.lineYp = null;
    target.llYp = null;
    target.tvLw = null;
    target.lineLw = null;
    target.llLw = null;
    target.llTop = null;
    target.mViewPager = null;

    // Listeners are removed only from ll_yp and ll_lw, the two views that received one.
    llYpView.setOnClickListener(null);
    llYpView = null;
    llLwView.setOnClickListener(null);
    llLwView = null;
  }
}
