/*
 * Connects the views of one inflated pager page to the fields of a
 * YPDialogFragment.MyPagerAdapter2 and attaches click listeners to its eleven tappable views. The
 * constructor does all the work in one pass. It looks up each id under the given root and stores
 * the view on the target. For a tappable view it also keeps its own reference and registers a
 * listener built from this binding and the target. unbind() reverses this: it nulls every target
 * field, then uses the kept references to detach the listeners.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.dialog.YPPagerGm1ClickListener;
import app.dialog.YPPagerGm2ClickListener;
import app.dialog.YPPagerGm3ClickListener;
import app.dialog.YPPagerGm4ClickListener;
import app.dialog.YPPagerCloseClickListener;
import app.dialog.YPPagerCzClickListener;
import app.dialog.YPPagerLeftBackClickListener;
import app.dialog.YPPager1ClickListener;
import app.dialog.YPPager2ClickListener;
import app.dialog.YPPager3ClickListener;
import app.dialog.YPPager4ClickListener;

public class YPDialogFragment$MyPagerAdapter2_ViewBinding implements Unbinder {
  /**
   * The page owner whose fields get filled. unbind() sets this to null, and that null is what
   * makes a second unbind() throw.
   */
  public YPDialogFragment.MyPagerAdapter2 target;

  /**
   * rl1View and the other *View fields hold the same objects as the matching target fields. They
   * are kept here so unbind() can still reach them to remove listeners after the target's fields
   * are nulled.
   */
  public View rl1View;

  public View rl2View;

  public View rl3View;

  public View rl4View;

  public View rlCzView;

  public View rlGm1View;

  public View rlGm2View;

  public View rlGm3View;

  public View rlGm4View;

  public View imgCloseView;

  public View imgLeftBackView;

  /**
   * source must be the root of an inflated page that holds every id used below. In ButterKnife,
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field when
   * an id is absent, and castView throws when the view has a different class. A layout missing any
   * of these views therefore fails here, during construction.
   */
  public YPDialogFragment$MyPagerAdapter2_ViewBinding(final YPDialogFragment.MyPagerAdapter2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up views by id on the page root. findRequiredView fetches the clickable ones first, so each
    // can also receive a click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv1text = Utils.findRequiredViewAsType(source, R.id.tv_1text, "field 'tv1text'", TextView.class);
    // Each clickable view is fetched untyped, cast to the target's field type, copied into the
    // binding's own field, and only then given its listener. The description text names both the
    // field and onViewClicked, so an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    // Each listener is a new object for this binding and holds references to both this binding and
    // the target.
    view.setOnClickListener(new YPPager1ClickListener(this, target));
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv2text = Utils.findRequiredViewAsType(source, R.id.tv_2text, "field 'tv2text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new YPPager2ClickListener(this, target));
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv3text = Utils.findRequiredViewAsType(source, R.id.tv_3text, "field 'tv3text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new YPPager3ClickListener(this, target));
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new YPPager4ClickListener(this, target));
    target.tvMyyp = Utils.findRequiredViewAsType(source, R.id.tv_myyp, "field 'tvMyyp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cz, "field 'rlCz' and method 'onViewClicked'");
    target.rlCz = Utils.castView(view, R.id.rl_cz, "field 'rlCz'", RelativeLayout.class);
    rlCzView = view;
    view.setOnClickListener(new YPPagerCzClickListener(this, target));
    target.llXs = Utils.findRequiredViewAsType(source, R.id.ll_xs, "field 'llXs'", LinearLayout.class);
    target.imgGm1 = Utils.findRequiredViewAsType(source, R.id.img_gm_1, "field 'imgGm1'", ImageView.class);
    target.tvGm1 = Utils.findRequiredViewAsType(source, R.id.tv_gm_1, "field 'tvGm1'", TextView.class);
    target.tv1GmText = Utils.findRequiredViewAsType(source, R.id.tv_1_gm_text, "field 'tv1GmText'", TextView.class);
    // The four rl_gm_* options repeat the image, label, text and container pattern used by rl_1 to
    // rl_3.
    view = Utils.findRequiredView(source, R.id.rl_gm_1, "field 'rlGm1' and method 'onViewClicked'");
    target.rlGm1 = Utils.castView(view, R.id.rl_gm_1, "field 'rlGm1'", RelativeLayout.class);
    rlGm1View = view;
    view.setOnClickListener(new YPPagerGm1ClickListener(this, target));
    target.imgGm2 = Utils.findRequiredViewAsType(source, R.id.img_gm_2, "field 'imgGm2'", ImageView.class);
    target.tvGm2 = Utils.findRequiredViewAsType(source, R.id.tv_gm_2, "field 'tvGm2'", TextView.class);
    target.tv2Gmtext = Utils.findRequiredViewAsType(source, R.id.tv_2_gmtext, "field 'tv2Gmtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gm_2, "field 'rlGm2' and method 'onViewClicked'");
    target.rlGm2 = Utils.castView(view, R.id.rl_gm_2, "field 'rlGm2'", RelativeLayout.class);
    rlGm2View = view;
    view.setOnClickListener(new YPPagerGm2ClickListener(this, target));
    target.imgGm3 = Utils.findRequiredViewAsType(source, R.id.img_gm_3, "field 'imgGm3'", ImageView.class);
    target.tvGm3 = Utils.findRequiredViewAsType(source, R.id.tv_gm_3, "field 'tvGm3'", TextView.class);
    target.tvGm3text = Utils.findRequiredViewAsType(source, R.id.tv_gm_3text, "field 'tvGm3text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gm_3, "field 'rlGm3' and method 'onViewClicked'");
    target.rlGm3 = Utils.castView(view, R.id.rl_gm_3, "field 'rlGm3'", RelativeLayout.class);
    rlGm3View = view;
    view.setOnClickListener(new YPPagerGm3ClickListener(this, target));
    target.imgGm4 = Utils.findRequiredViewAsType(source, R.id.img_gm_4, "field 'imgGm4'", ImageView.class);
    target.tvGm4 = Utils.findRequiredViewAsType(source, R.id.tv_gm_4, "field 'tvGm4'", TextView.class);
    target.tvGm4text = Utils.findRequiredViewAsType(source, R.id.tv_gm_4text, "field 'tvGm4text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gm_4, "field 'rlGm4' and method 'onViewClicked'");
    target.rlGm4 = Utils.castView(view, R.id.rl_gm_4, "field 'rlGm4'", RelativeLayout.class);
    rlGm4View = view;
    view.setOnClickListener(new YPPagerGm4ClickListener(this, target));
    target.llGm = Utils.findRequiredViewAsType(source, R.id.ll_gm, "field 'llGm'", LinearLayout.class);
    // imgClose is both stored on the target and given a listener, so it appears in both halves of
    // unbind().
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new YPPagerCloseClickListener(this, target));
    target.tvComit = Utils.findRequiredViewAsType(source, R.id.tv_comit, "field 'tvComit'", TextView.class);
    target.tvXycoin = Utils.findRequiredViewAsType(source, R.id.tv_xycoin, "field 'tvXycoin'", TextView.class);
    target.tvMycoin = Utils.findRequiredViewAsType(source, R.id.tv_mycoin, "field 'tvMycoin'", TextView.class);
    // img_leftback is bound only for its click. The description mentions no field and the target
    // receives nothing, so imgLeftBackView is the only reference to it here.
    view = Utils.findRequiredView(source, R.id.img_leftback, "method 'onViewClicked'");
    imgLeftBackView = view;
    view.setOnClickListener(new YPPagerLeftBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is touched. A
    // repeated call then hits the null check and throws.
    YPDialogFragment.MyPagerAdapter2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are nulled in the same order the constructor filled them. Nulling them before
    // removing listeners works because the removal below goes through the binding's own view
    // copies.
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvCount = null;
    target.tvTwo = null;
    target.img1 = null;
    target.tv1 = null;
    target.tv1text = null;
    target.rl1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.tv2text = null;
    target.rl2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.tv3text = null;
    target.rl3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.rl4 = null;
    target.tvMyyp = null;
    target.rlCz = null;
    target.llXs = null;
    target.imgGm1 = null;
    target.tvGm1 = null;
    target.tv1GmText = null;
    target.rlGm1 = null;
    target.imgGm2 = null;
    target.tvGm2 = null;
    target.tv2Gmtext = null;
    target.rlGm2 = null;
    target.imgGm3 = null;
    target.tvGm3 = null;
    target.tvGm3text = null;
    target.rlGm3 = null;
    target.imgGm4 = null;
    target.tvGm4 = null;
    target.tvGm4text = null;
    target.rlGm4 = null;
    target.llGm = null;
    target.imgClose = null;
    target.tvComit = null;
    target.tvXycoin = null;
    target.tvMycoin = null;

    // Each listener is removed before its reference is dropped, so the view no longer points at a
    // listener holding this binding and the target.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    rlCzView.setOnClickListener(null);
    rlCzView = null;
    rlGm1View.setOnClickListener(null);
    rlGm1View = null;
    rlGm2View.setOnClickListener(null);
    rlGm2View = null;
    rlGm3View.setOnClickListener(null);
    rlGm3View = null;
    rlGm4View.setOnClickListener(null);
    rlGm4View = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
  }
}
