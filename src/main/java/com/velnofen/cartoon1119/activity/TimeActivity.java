/*
 * Shows the limited-time free screen: a zooming banner pager over aboveList and a three-column
 * grid over underList. initViews attaches TimeAdapter to underList and then calls requestTimeList,
 * which rebuilds the shared APP.requestHelper and APP.requestServices from the stored "interface"
 * and "base" preferences and posts the freetime request with a TimeCallback bound to this
 * activity. The static accessors let the callback and listener classes read or swap the two lists.
 * setupViewPager sizes the banner and attaches BannerPagerAdapter, ZoomPageTransformer and
 * PageChangeListener, which marks the selected banner item with type "1".
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TimeEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import app.refresh.Constants;
import app.adapter.TimeAdapter;
import app.callback.TimeAboveClickListener;
import app.callback.TimeCallback;
import app.callback.TimeItemClickListener;
import app.callback.TimeViewPagerTouchListener;

import com.gyf.immersionbar.ImmersionBar;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeActivity extends BaseActivity {

    /**
     * These view fields are set by TimeActivity_ViewBinding when ButterKnife.bind runs in
     * initData. They are null before that and again after unbind.
     */
    public ImageView imgBack;
    public TextView tvTitle;
    public ViewPager mViewPager;
    public RelativeLayout mViewPagerContainer;
    public RecyclerView mRecyclerView;

    /**
     * Stays null until setupViewPager runs; PageChangeListener calls notifyDataSetChanged on it.
     */
    public BannerPagerAdapter pagerAdapter;
    public TimeAdapter adapter;
    /**
     * Both lists start empty. In aboveList, the item at the selected banner page has type "1" and
     * every other item has "0".
     */
    public List<TimeEntity.AboveBean> aboveList = new ArrayList<>();
    public List<TimeEntity.UnderBean> underList = new ArrayList<>();

    // Accessors used by the callback and listener classes
    public static List<TimeEntity.AboveBean> getAboveList(TimeActivity activity) {
        return activity.aboveList;
    }

    /**
     * This replaces the reference rather than the contents. A BannerPagerAdapter built earlier
     * keeps the list it was given, so it will not show a list swapped in afterwards.
     */
    public static void setAboveList(TimeActivity activity, List<TimeEntity.AboveBean> aboveList) {
        activity.aboveList = aboveList;
    }

    public static List<TimeEntity.UnderBean> getUnderList(TimeActivity activity) {
        return activity.underList;
    }

    /**
     * As with setAboveList, TimeAdapter was built with the old underList and keeps that reference.
     */
    public static void setUnderList(TimeActivity activity, List<TimeEntity.UnderBean> underList) {
        activity.underList = underList;
    }

    @Override
    public void initViews() {
        tvTitle.setText("限时免费");
        GridLayoutManager mManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mManager);
        adapter = new TimeAdapter(R.layout.item_homeshu_layout, underList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TimeItemClickListener(TimeActivity.this));
        requestTimeList();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.reset();
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.navigationBarColor("#ffffff");
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
        finish();
    }

    //请求限时免费数据
    public final void requestTimeList() {
        // The request body carries only the source constant; HttpHelper.OnMap receives it along
        // with the request label.
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.SOURCE);
        // When the stored "interface" preference is "1", the helper is built with the bundled
        // "ssl.bks" keystore. Any other value, including a missing one (read as ""), uses the
        // plain init. Both builds use the stored "base" address.
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        // The service is recreated from the helper that was just built. Because these are shared
        // APP fields, later requests elsewhere also use this helper.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.freetime(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "限时免费"))), new TimeCallback(TimeActivity.this));
    }

    /**
     * The listener reads aboveList and pagerAdapter from the enclosing activity, so it must be
     * added only after setupViewPager has created the adapter.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Children are not clipped, so neighbouring pages draw outside the pager's bounds.
            // Invalidating the container on each scroll step redraws those parts.
            if (mViewPagerContainer != null) {
                mViewPagerContainer.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Every item is reset to "0" and then only the page at position is set to "1". The
            // adapter is then told to refresh so the change is shown.
            for (int i = 0; i < aboveList.size(); i++) {
                aboveList.get(i).setType("0");
            }
            aboveList.get(position).setType("1");
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //未使用
        }
    }

    /**
     * This must run only after the views are bound, and only after aboveList holds the banner
     * items, because the adapter takes aboveList itself.
     */
    public final void setupViewPager() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The container spans the full screen width and is 360dp tall. The pager inside it is half
        // that width: on a 1080 px wide screen, 1080 * 5 / 10 = 540 px, with a height of 280dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, DPUtils.dip2px(TimeActivity.this, 360));
        mViewPagerContainer.setLayoutParams(params);
        // Turning off clipping on both the pager and its container lets the side pages and the
        // enlarged centre page show outside the 540 px pager.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        //设置ViewPager的宽高等属性
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(width * 5 / 10, DPUtils.dip2px(TimeActivity.this, 280));
        mViewPager.setLayoutParams(pagerParams);
        pagerAdapter = new BannerPagerAdapter(aboveList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageTransformer(true, new ZoomPageTransformer());
        //设置屏幕外的页数为2
        mViewPager.setOffscreenPageLimit(2);
        //设置ViewPager的左右间隔
        mViewPager.setPageMargin(120);
        //设置当前页面,默认选中第几个
        mViewPager.setCurrentItem(1);//1为 aboveList列表的下标值
        // 设置选中切换监听
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        // Touches on the container area outside the narrow pager are handled by
        // TimeViewPagerTouchListener, which is given this activity.
        mViewPagerContainer.setOnTouchListener(new TimeViewPagerTouchListener(TimeActivity.this));
    }

    /**
     * ----------------------------------------------适配器区----------------------------------------------------------------
     */
    //轮播图ViewPager适配器
    public class BannerPagerAdapter extends PagerAdapter {
        /**
         * This holds whatever list the constructor received, which in setupViewPager is aboveList
         * itself, so changes made to aboveList are seen here.
         */
        public List<TimeEntity.AboveBean> items = new ArrayList<>();
        public final TimeActivity activity = TimeActivity.this;

        public BannerPagerAdapter(List<TimeEntity.AboveBean> list) {
            this.items = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return items == null ? 0 : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without a parent, filled from items[position], tagged with its
            // position and added to the container. Because "" + value is used, a null name or
            // author is shown as "null".
            View view = LayoutInflater.from(TimeActivity.this).inflate(R.layout.time_viewpager_layout, null);
            ImageView img_icon = view.findViewById(R.id.img_icon);
            TheUtils.loadRound_CenterCrop_Image(TimeActivity.this, items.get(position).getCover(), img_icon, 10);//圆角
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_detail = view.findViewById(R.id.tv_detail);
            tv_name.setText("" + items.get(position).getName());
            tv_detail.setText("" + items.get(position).getAuthor());
            // The click listener gets this adapter and the page position.
            img_icon.setOnClickListener(new TimeAboveClickListener(this, position));
            view.setTag(position);
            container.addView(view);
            return view;
        }
    }

    //ViewPager缩放策略
    class ZoomPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page away are reset to normal size. Their translation is left as
            // it was.
            if (position < -1 || position > 1) {
                view.setScaleX(1);
                view.setScaleY(1);
            } else {
                // The scale is 1.2 at the centre (position 0), 1.1 halfway (position ±0.5) and 1.0
                // at position ±1.
                float scale = (1 - Math.abs(position)) * 0.20000005F + 1;
                view.setScaleX(scale);
                // Pages to the right are shifted left by twice the scale in pixels, and pages to
                // the left are shifted right by the same amount. For example, position 0.5 gives
                // -2.2 px. At exactly 0 the translation is not changed.
                if (position > 0) {
                    view.setTranslationX(2 * -scale);
                } else if (position < 0) {
                    view.setTranslationX(2 * scale);
                }
                view.setScaleY(scale);
            }
        }
    }


}
