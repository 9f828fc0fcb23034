/*
 * Assigns HomeActivity's bottom navigation bar from the layout when bound and clears it on unbind,
 * which throws if called a second time.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;
import com.next.easynavigation.view.EasyNavigationBar;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The field-description string appears in ButterKnife's error when the layout has no view with
    // this id.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
  }
}
