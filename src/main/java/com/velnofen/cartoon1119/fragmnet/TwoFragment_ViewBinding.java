/*
 * Binds TwoFragment's views for ButterKnife. The constructor finds 28 required views and stores
 * them in the fragment's public fields. It also sets a separate click listener class on each of 19
 * clickable views, handing each listener this binding and the fragment. Two of those views,
 * ll_topsearch and ll_new_change, are both fragment fields and click targets; the other 17 are
 * held only in fields of this class. unbind must be called once after the constructor: it nulls
 * all 28 fragment fields, removes the 19 listeners and drops the held views.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.GradationScrollView;
import com.zhouwei.mzbanner.MZBannerView;

import butterknife.internal.Utils;

import app.cartoon.listeners.TwoFragmentHotChangeClickListener;
import app.cartoon.listeners.TwoFragmentHotMoreClickListener;
import app.cartoon.listeners.TwoFragmentManChangeClickListener;
import app.cartoon.listeners.TwoFragmentManMoreClickListener;
import app.cartoon.listeners.TwoFragmentNewChangeClickListener;
import app.cartoon.listeners.TwoFragmentNewFiveClickListener;
import app.cartoon.listeners.TwoFragmentNewFourClickListener;
import app.cartoon.listeners.TwoFragmentNewMoreClickListener;
import app.cartoon.listeners.TwoFragmentNewOneClickListener;
import app.cartoon.listeners.TwoFragmentNewThreeClickListener;
import app.cartoon.listeners.TwoFragmentNewTwoClickListener;
import app.cartoon.listeners.TwoFragmentRankClickListener;
import app.cartoon.listeners.TwoFragmentSearchClickListener;
import app.cartoon.listeners.TwoFragmentTaskClickListener;
import app.cartoon.listeners.TwoFragmentTimeClickListener;
import app.cartoon.listeners.TwoFragmentTopsearchClickListener;
import app.cartoon.listeners.TwoFragmentTypeClickListener;
import app.cartoon.listeners.TwoFragmentWmanchangeClickListener;
import app.cartoon.listeners.TwoFragmentWmanClickListener;

public class TwoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the binding as already released and makes a second
   * unbind throw.
   */
  public TwoFragment target;

  /**
   * Each view field in this class keeps one clicked view only so unbind can remove its listener.
   * For views without a fragment field, this is the only reference the shown code keeps.
   */
  public View viewTopsearch;

  public View viewNewChange;

  /**
   * ll_wman and ll_wmanchange are bound for clicks only; the fragment has no field for either.
   */
  public View viewWman;

  public View viewWmanchange;

  /**
   * Holds img_search, whose listener class is TwoFragmentSearchClickListener, a name that does not
   * follow the id.
   */
  public View viewImgSearch;

  public View viewRank;

  public View viewTask;

  public View viewTime;

  public View viewType;

  public View viewHotMore;

  public View viewHotChange;

  /**
   * One field per row from ll_new_one to ll_new_five, each row with its own listener class rather
   * than one shared handler.
   */
  public View viewNewOne;

  public View viewNewTwo;

  public View viewNewThree;

  public View viewNewFour;

  public View viewNewFive;

  public View viewNewMore;

  public View viewManMore;

  public View viewManChange;

  /**
   * Every lookup runs here, so the layout passed in must contain each id below. The first missing
   * or mistyped view throws, and any fields assigned before it stay assigned, leaving the fragment
   * partly bound.
   */
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; each value is copied into its own field
    // before the variable is reassigned.
    View view;
    // findRequiredViewAsType checks both that the view exists and that it has the class given. The
    // quoted description names the field in the error raised on failure.
    target.imgBannerBg = Utils.findRequiredViewAsType(source, R.id.img_banner_bg, "field 'imgBannerBg'", ImageView.class);
    target.mBanner2 = Utils.findRequiredViewAsType(source, R.id.mBanner2, "field 'mBanner2'", MZBannerView.class);
    // Looked up without a type first so the same view can serve as the fragment's LinearLayout
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_topsearch, "field 'llTopsearch' and method 'onViewClicked'");
    target.llTopsearch = Utils.castView(view, R.id.ll_topsearch, "field 'llTopsearch'", LinearLayout.class);
    viewTopsearch = view;
    view.setOnClickListener(new TwoFragmentTopsearchClickListener(this,target));
    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    target.rlDi = Utils.findRequiredViewAsType(source, R.id.rl_di, "field 'rlDi'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img5'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlDefultTopBg = Utils.findRequiredViewAsType(source, R.id.rl_defult_top_bg, "field 'rlDefultTopBg'", RelativeLayout.class);
    // Bound as GradationScrollView, so the layout must declare that class for this id; a plain
    // ScrollView fails the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradationScrollView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    // Five name and detail pairs, the same count as the five ll_new_* click targets bound further
    // down.
    target.tvNewNameOne = Utils.findRequiredViewAsType(source, R.id.tv_new_name_one, "field 'tvNewNameOne'", TextView.class);
    target.tvNewDetailOne = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_one, "field 'tvNewDetailOne'", TextView.class);
    target.tvNewNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_new_name_two, "field 'tvNewNameTwo'", TextView.class);
    target.tvNewDetailTwo = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_two, "field 'tvNewDetailTwo'", TextView.class);
    target.tvNewNameThree = Utils.findRequiredViewAsType(source, R.id.tv_new_name_three, "field 'tvNewNameThree'", TextView.class);
    target.tvNewDetailThree = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_three, "field 'tvNewDetailThree'", TextView.class);
    target.tvNewNameFour = Utils.findRequiredViewAsType(source, R.id.tv_new_name_four, "field 'tvNewNameFour'", TextView.class);
    target.tvNewDetailFour = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_four, "field 'tvNewDetailFour'", TextView.class);
    target.tvNewNameFive = Utils.findRequiredViewAsType(source, R.id.tv_new_name_five, "field 'tvNewNameFive'", TextView.class);
    target.tvNewDetailFive = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_five, "field 'tvNewDetailFive'", TextView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    // The second view that is both a fragment field and a click target, bound with the same
    // find-then-cast steps as ll_topsearch.
    view = Utils.findRequiredView(source, R.id.ll_new_change, "field 'llNewChange' and method 'onViewClicked'");
    target.llNewChange = Utils.castView(view, R.id.ll_new_change, "field 'llNewChange'", LinearLayout.class);
    viewNewChange = view;
    view.setOnClickListener(new TwoFragmentNewChangeClickListener(this,target));
    // banner and mBanner2 are two separate MZBannerView fields, each checked against its own id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // From here on each lookup only needs a View, so no type check is made and these ids may be
    // any kind of view.
    view = Utils.findRequiredView(source, R.id.ll_wman, "method 'onViewClicked'");
    viewWman = view;
    view.setOnClickListener(new TwoFragmentWmanClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_wmanchange, "method 'onViewClicked'");
    viewWmanchange = view;
    view.setOnClickListener(new TwoFragmentWmanchangeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    viewImgSearch = view;
    view.setOnClickListener(new TwoFragmentSearchClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onViewClicked'");
    viewRank = view;
    view.setOnClickListener(new TwoFragmentRankClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_task, "method 'onViewClicked'");
    viewTask = view;
    view.setOnClickListener(new TwoFragmentTaskClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewTime = view;
    view.setOnClickListener(new TwoFragmentTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    viewType = view;
    view.setOnClickListener(new TwoFragmentTypeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_hot_more, "method 'onViewClicked'");
    viewHotMore = view;
    view.setOnClickListener(new TwoFragmentHotMoreClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_hot_change, "method 'onViewClicked'");
    viewHotChange = view;
    view.setOnClickListener(new TwoFragmentHotChangeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_new_one, "method 'onViewClicked'");
    viewNewOne = view;
    view.setOnClickListener(new TwoFragmentNewOneClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_new_two, "method 'onViewClicked'");
    viewNewTwo = view;
    view.setOnClickListener(new TwoFragmentNewTwoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_new_three, "method 'onViewClicked'");
    viewNewThree = view;
    view.setOnClickListener(new TwoFragmentNewThreeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_new_four, "method 'onViewClicked'");
    viewNewFour = view;
    view.setOnClickListener(new TwoFragmentNewFourClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_new_five, "method 'onViewClicked'");
    viewNewFive = view;
    view.setOnClickListener(new TwoFragmentNewFiveClickListener(this,target));
    // ll_new_more, ll_man_more and ll_man_change follow the same steps: look up, keep the view,
    // attach its own listener.
    view = Utils.findRequiredView(source, R.id.ll_new_more, "method 'onViewClicked'");
    viewNewMore = view;
    view.setOnClickListener(new TwoFragmentNewMoreClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_man_more, "method 'onViewClicked'");
    viewManMore = view;
    view.setOnClickListener(new TwoFragmentManMoreClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_man_change, "method 'onViewClicked'");
    viewManChange = view;
    view.setOnClickListener(new TwoFragmentManChangeClickListener(this,target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    TwoFragment target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's 28 view fields return to null, so fragment code running after unbind sees
    // null instead of views from the released hierarchy.
    target.imgBannerBg = null;
    target.mBanner2 = null;
    target.llTopsearch = null;
    target.vpg = null;
    target.rlDi = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.tvTitle = null;
    target.rlDefultTopBg = null;
    target.scrollView = null;
    target.mRecyclerView1 = null;
    target.tvNewNameOne = null;
    target.tvNewDetailOne = null;
    target.tvNewNameTwo = null;
    target.tvNewDetailTwo = null;
    target.tvNewNameThree = null;
    target.tvNewDetailThree = null;
    target.tvNewNameFour = null;
    target.tvNewDetailFour = null;
    target.tvNewNameFive = null;
    target.tvNewDetailFive = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.llNewChange = null;
    target.banner = null;

    // Each of the 19 held views loses its listener before its reference is dropped. Removing the
    // listener takes away that listener's references to this binding and the fragment.
    viewTopsearch.setOnClickListener(null);
    viewTopsearch = null;
    viewNewChange.setOnClickListener(null);
    viewNewChange = null;
    viewWman.setOnClickListener(null);
    viewWman = null;
    viewWmanchange.setOnClickListener(null);
    viewWmanchange = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewHotMore.setOnClickListener(null);
    viewHotMore = null;
    viewHotChange.setOnClickListener(null);
    viewHotChange = null;
    viewNewOne.setOnClickListener(null);
    viewNewOne = null;
    viewNewTwo.setOnClickListener(null);
    viewNewTwo = null;
    viewNewThree.setOnClickListener(null);
    viewNewThree = null;
    viewNewFour.setOnClickListener(null);
    viewNewFour = null;
    viewNewFive.setOnClickListener(null);
    viewNewFive = null;
    viewNewMore.setOnClickListener(null);
    viewNewMore = null;
    viewManMore.setOnClickListener(null);
    viewManMore = null;
    // Last pair. The removal order carries no meaning, but each view field set in the constructor
    // needs a matching pair here, or its listener stays attached.
    viewManChange.setOnClickListener(null);
    viewManChange = null;
  }
}
