package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import d.a.c_2;

import app.dialog.YPFragmentClickDelegateA;
import app.dialog.YPFragmentClickDelegateB;

/**
 * Binds the two tab rows, their labels and underline views, the top bar and the ViewPager of
 * YPDialogFragment.
 */
public class YPDialogFragment_ViewBinding implements Unbinder {
  public YPDialogFragment target;

  public View llYpView;

  public View llLwView;

  public YPDialogFragment_ViewBinding(final YPDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvYp = c_2.b(source, R.id.tv_yp, "field 'tvYp'", TextView.class);
    // The underline views are taken without a cast, so lineYp and lineLw are typed as plain View.
    target.lineYp = c_2.a(source, R.id.line_yp, "field 'lineYp'");
    view = c_2.a(source, R.id.ll_yp, "field 'llYp' and method 'onViewClicked'");
    target.llYp = c_2.a(view, R.id.ll_yp, "field 'llYp'", LinearLayout.class);
    llYpView = view;
    // Each tab row has its own listener class, and each keeps the binding and the target.
    view.setOnClickListener(new YPFragmentClickDelegateA(this, target));
    target.tvLw = c_2.b(source, R.id.tv_lw, "field 'tvLw'", TextView.class);
    target.lineLw = c_2.a(source, R.id.line_lw, "field 'lineLw'");
    view = c_2.a(source, R.id.ll_lw, "field 'llLw' and method 'onViewClicked'");
    target.llLw = c_2.a(view, R.id.ll_lw, "field 'llLw'", LinearLayout.class);
    llLwView = view;
    view.setOnClickListener(new YPFragmentClickDelegateB(this, target));
    target.llTop = c_2.b(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.mViewPager = c_2.b(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  /**
   * A second call throws IllegalStateException. Only the two tab rows had listeners, so only they
   * are detached.
   */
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

    llYpView.setOnClickListener(null);
    llYpView = null;
    llLwView.setOnClickListener(null);
    llLwView = null;
  }
}
