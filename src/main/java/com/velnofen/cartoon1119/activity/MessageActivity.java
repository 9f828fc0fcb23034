/*
 * Shows a message screen with three tabs above a ViewPager that holds three fragments. Tabs and
 * pages stay in step in both directions. Tapping a tab row resets all tabs, highlights that tab
 * and moves the pager; swiping fires PageChangeListener, which resets through resetTabColors and
 * highlights the tab for the new position. Positions 0, 1 and 2 must match the order in which
 * setupViewPager adds the fragments.
 */
package com.velnofen.cartoon1119.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.fragmnet.MessageOneFragment;
import com.velnofen.cartoon1119.fragmnet.MessageThreeFragment;
import com.velnofen.cartoon1119.fragmnet.MessageTwoFragment;

import com.gyf.immersionbar.ImmersionBar;
import app.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 */
public class MessageActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvTitle;
    public View line;
    public LinearLayout ll1;
    public LinearLayout ll2;
    public LinearLayout ll3;
    public ViewPager mViewPager;
    public TextView tv1;
    public View line1;
    public TextView tv2;
    public View line2;
    public TextView tv3;
    public View line3;
    /**
     * Index 0 belongs to the ll1 tab, 1 to ll2 and 2 to ll3.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentListPagerAdapter pagerAdapter;

    //供页面监听器重置选项卡
    public static void resetTabColors(MessageActivity activity) {
        // Lets the inner PageChangeListener reset the tabs by calling resetTabs.
        activity.resetTabs();
    }

    @Override
    public void initViews() {
        tvTitle.setText("消息");
        // GONE removes the divider under the title and frees its space.
        line.setVisibility(View.GONE);
        setupViewPager();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor(R.color.white);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.statusBarColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_1:
                resetTabs();
                // "#FF6853" is the selected colour. Moving the pager to a different page also
                // fires onPageSelected, which repeats this highlighting, so both paths give the
                // same result.
                tv1.setTextColor(Color.parseColor("#FF6853"));
                line1.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0); // 切换到对应的页卡
                break;
            case R.id.ll_2:
                resetTabs();
                tv2.setTextColor(Color.parseColor("#FF6853"));
                line2.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_3:
                resetTabs();
                tv3.setTextColor(Color.parseColor("#FF6853"));
                line3.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    //重置所有选项卡
    public final void resetTabs() {
        // "#868686" is the unselected colour. The underlines use INVISIBLE rather than GONE, so
        // they keep their space and the tab height stays the same when the selection changes.
        tv1.setTextColor(Color.parseColor("#868686"));
        line1.setVisibility(View.INVISIBLE);
        tv2.setTextColor(Color.parseColor("#868686"));
        line2.setVisibility(View.INVISIBLE);
        tv3.setTextColor(Color.parseColor("#868686"));
        line3.setVisibility(View.INVISIBLE);
    }

    /*ViewPager页面切换监听*/
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Every tab is reset first, so a position outside 0 to 2 leaves no tab highlighted.
            resetTabColors(MessageActivity.this);
            switch (position) {
                case 0:
                    tv1.setTextColor(Color.parseColor("#FF6853"));
                    line1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tv2.setTextColor(Color.parseColor("#FF6853"));
                    line2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv3.setTextColor(Color.parseColor("#FF6853"));
                    line3.setVisibility(View.VISIBLE);
                    break;
            }

        }

        /**
         * Scroll progress is ignored; the tabs change only once a page is selected.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public final void setupViewPager() {
        // Clearing first keeps the list at exactly three fragments if this method runs again.
        fragments.clear();
        //给ViewPager设置一个监听器
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        fragments.add(new MessageOneFragment());
        fragments.add(new MessageTwoFragment());
        fragments.add(new MessageThreeFragment());
        // The adapter receives this list, so the order of the adds above decides which fragment
        // sits at each position.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

}
