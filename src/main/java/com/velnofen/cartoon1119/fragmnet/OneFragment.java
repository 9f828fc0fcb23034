/*
 * Top screen with a tab strip (tabList) above a ViewPager of pages. onCreateView binds views, sets
 * up the title bar and search icon, and calls loadRenewal, which sends its response to
 * OneTabObserver along with this fragment. Nothing in this file fills tabs or titles, creates
 * tabAdapter, or calls initViewPager and bindTabListener; those steps are driven from outside
 * through the public members and static accessors. Once the pager exists, its page changes call
 * selectTab so the highlighted tab follows the visible page.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.entity.TabTopEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.refresh.Constants;
import app.adapter.TabPagerAdapter;
import app.adapter.TabTopAdapter;
import app.cartoon.listeners.OneFragmentItemClickListener;
import app.cartoon.listeners.OneTabObserver;
import com.gyf.immersionbar.ImmersionBar;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneFragment extends Fragment {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tabList)
    public RecyclerView tabList;
    @BindView(R.id.img_top_right_recod)
    public ImageView imgTopRightRecod;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    public Unbinder unbinder;

    /**
     * Its size bounds the deselect loop in selectTab, so it must never be longer than tabs.
     */
    public List<String> titles = new ArrayList<>();

    /**
     * One entry per tab. initViewPager builds the pager adapter from this same list, and selectTab
     * switches the select flags on its entries.
     */
    public List<TabTopEntity> tabs = new ArrayList<>();
    public TabTopAdapter tabAdapter;

    public static TabTopAdapter getTabAdapter(OneFragment fragment) {
        return fragment.tabAdapter;
    }

    public static TabTopAdapter setTabAdapter(OneFragment fragment, TabTopAdapter tabAdapter) {
        fragment.tabAdapter = tabAdapter;
        return tabAdapter;
    }

    public TabPagerAdapter pagerAdapter;
    /**
     * The page shown when initViewPager attaches the adapter; it stays 0 unless setPageIndex runs
     * first.
     */
    public int pageIndex = 0;

    public static int setPageIndex(OneFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onefragment_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // The top-right icon serves as a search button here; a click opens SreachActivity through
        // onViewClicked.
        imgTopRightRecod.setVisibility(View.VISIBLE);
        imgTopRightRecod.setImageResource(R.mipmap.toprightsearch);
        imgBack.setVisibility(View.GONE);
        tvTitle.setText("更新");
        // Asks for week 0, page 1; the tabs and pager only get set up after the response comes
        // back.
        loadRenewal();
        // Pushes the title bar down by the status bar height so it is not drawn under it;
        // setUserVisibleHint repeats this.
        llTitle.setPadding(0,ImmersionBar.getStatusBarHeight(getContext()),0,0);
        return view;
    }

    /**
     * Attaches a click listener tied to this fragment to the given adapter, because the tab
     * adapter is not created in this class.
     */
    public final void bindTabListener(TabTopAdapter tabAdapter) {
        tabAdapter.setOnItemClickListener(new OneFragmentItemClickListener(this));
    }

    /**
     * Only page selection matters here, so the scroll callbacks are left empty.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    }

    /**
     * Clears the select flag on the first titles.size() tabs, sets it on the chosen one, redraws
     * the whole strip and scrolls it into view. Example: with 3 tabs, selectTab(2) leaves tabs 0
     * and 1 false and tab 2 true. position must be a valid index into tabs, and tabAdapter must be
     * set, or this throws.
     */
    public final void selectTab(int position) {
        for (int i = 0; i < titles.size(); i++) {
            tabs.get(i).setSelect(false);
        }
        tabs.get(position).setSelect(true);
        tabAdapter.notifyDataSetChanged();
        tabList.scrollToPosition(position);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs only when the page becomes visible and is already resumed, so the views and context
        // exist. reset() drops earlier ImmersionBar settings before the white bar with dark icons
        // is applied.
        if (isVisibleToUser && isResumed()) {
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.reset();
            statusBar.statusBarColor(R.color.white);
            statusBar.statusBarDarkFont(true);
            statusBar.barColor("#ffffff");
            statusBar.init();
            llTitle.setPadding(0,ImmersionBar.getStatusBarHeight(getContext()),0,0);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick(R.id.img_top_right_recod)
    public void onViewClicked() {
        Intent intent=new Intent(getContext(), SreachActivity.class);
        startActivity(intent);
    }

    /**
     * tabs must be filled first because the adapter is built from it. setOnPageChangeListener
     * replaces any earlier listener, so selectTab is tied to this pager alone.
     */
    public final void initViewPager() {
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabs);
        mViewPager.setAdapter(pagerAdapter);
        // 关联viewpager l列表顺序
        mViewPager.setCurrentItem(pageIndex);
    }

    /**
     * Sends source Constants.SOURCE, week 0 and page 1. The client is chosen by the "interface"
     * preference as elsewhere ("1" gives the keystore-backed client), and the response goes to
     * OneTabObserver.
     */
    public final void loadRenewal() {
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.SOURCE);
        map.put("week", 0);
        map.put("page", 1);
        if (ShareUtils.getString(getContext(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getContext(), ShareUtils.getString(getContext(), "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getContext(), ShareUtils.getString(getContext(), "base", ""));
        }

        // Overwrites the app-wide service, so later requests anywhere use the client picked here.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.renewal(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "更新"))), new OneTabObserver(this));
    }
}
