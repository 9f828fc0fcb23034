/*
 * Builds and drives a home screen: onCreateView inflates the layout, binds views with ButterKnife,
 * styles the status bar, wires three grid lists to their adapters and then calls loadIndex, which
 * posts the index request and hands the reply to TwoFragmentLoadCallback. The fragment passes
 * itself to every listener, holder creator and callback it builds, and exposes its lists, adapters
 * and banner data through public fields, setters and static accessors. The banner, pager and list
 * setup methods only read whatever those setters last stored, so the data must be stored before
 * they run. Taps are routed through one click handler to other activities, or they swap which
 * slice of a source list is on screen.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.MoreActivity;
import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.activity.TimeActivity;
import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.entity.IndexEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.GongGaoDialogFragment;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.GlideBlurTransformation;
import com.velnofen.cartoon1119.tools.GradationScrollView;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.refresh.Constants;
import app.adapter.CartoonAdapter;
import app.adapter.IndexCartoonAdapter;
import app.adapter.IndexCartoonListAdapter;
import app.cartoon.listeners.TwoFragmentAdvertBannerHolderCreator;
import app.cartoon.listeners.TwoFragmentBannerHolderCreator;
import app.cartoon.listeners.BannerItemClickListener;
import app.cartoon.listeners.BannerPageChangeListener;
import app.cartoon.listeners.CartoonItemClickListener;
import app.cartoon.listeners.HeaderLayoutListener;
import app.cartoon.listeners.TwoFragmentAdvertBannerClickListener;
import app.cartoon.listeners.TwoFragmentHotItemClickListener;
import app.cartoon.listeners.TwoFragmentLoadCallback;
import app.cartoon.listeners.TwoFragmentAdvertStatsCallback;
import app.cartoon.listeners.TwoFragmentManItemClickListener;
import app.cartoon.listeners.TwoFragmentWmanItemClickListener;
import app.cartoon.listeners.TwoFragmentTouchListener;
import trust.modular.TrustRetrofit;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//首页
public class TwoFragment extends Fragment {

    public Unbinder unbinder;
    @BindView(R.id.banner)
    public MZBannerView banner;
    @BindView(R.id.mRecyclerView1)
    public RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    public RecyclerView mRecyclerView2;
    @BindView(R.id.mRecyclerView3)
    public RecyclerView mRecyclerView3;
    @BindView(R.id.rl_di)
    public RelativeLayout rlDi;
    @BindView(R.id.img_1)
    public ImageView img1;
    @BindView(R.id.rl_defult_top_bg)
    public RelativeLayout rlDefultTopBg;
    /**
     * The list that setupViewPager hands to CartoonPagerAdapter. setCarouselSource only swaps this
     * reference, so it has to run before setupViewPager for the pager to show the new list.
     */
    public List<IndexEntity.CartoonBean.ListBean> pagerList = new ArrayList<>();

    public void setCarouselSource(List<IndexEntity.CartoonBean.ListBean> pagerList) {
        this.pagerList = pagerList;
    }

    public CartoonPagerAdapter pagerAdapter;
    @BindView(R.id.vpg)
    public ViewPager vpg;
    @BindView(R.id.mBanner2)
    public MZBannerView mBanner2;
    @BindView(R.id.ll_topsearch)
    public LinearLayout llTopsearch;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.scrollView)
    public GradationScrollView scrollView;
    @BindView(R.id.img_banner_bg)
    public ImageView imgBannerBg;
    @BindView(R.id.img_3)
    public ImageView img3;
    @BindView(R.id.img_4)
    public ImageView img4;
    @BindView(R.id.img_2)
    public ImageView img2;
    @BindView(R.id.img_5)
    public ImageView img5;
    @BindView(R.id.tv_new_name_one)
    public TextView tvNewNameOne;
    @BindView(R.id.tv_new_detail_one)
    public TextView tvNewDetailOne;
    @BindView(R.id.tv_new_name_two)
    public TextView tvNewNameTwo;
    @BindView(R.id.tv_new_detail_two)
    public TextView tvNewDetailTwo;
    @BindView(R.id.tv_new_name_three)
    public TextView tvNewNameThree;
    @BindView(R.id.tv_new_detail_three)
    public TextView tvNewDetailThree;
    @BindView(R.id.tv_new_name_four)
    public TextView tvNewNameFour;
    @BindView(R.id.tv_new_detail_four)
    public TextView tvNewDetailFour;
    @BindView(R.id.tv_new_name_five)
    public TextView tvNewNameFive;
    @BindView(R.id.tv_new_detail_five)
    public TextView tvNewDetailFive;
    @BindView(R.id.ll_new_change)
    public LinearLayout llNewChange;

    /**
     * Within this class only the two static accessors below read or write this value.
     */
    public int fadeHeight;

    public static int getFadeHeight(TwoFragment fragment) {
        return fragment.fadeHeight;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in the same expression.
     */
    public static int setFadeHeight(TwoFragment fragment, int fadeHeight) {
        fragment.fadeHeight = fadeHeight;
        return fadeHeight;
    }

    /**
     * The ll_new_change handler rewrites these five ids to match the five "new" slots it shows.
     * The ll_new_* tap handlers do not read them; they pick the id from newList again using the
     * llNewChange tag.
     */
    public int cartoonId1,cartoonId2,cartoonId3,cartoonId4,cartoonId5;

    public void setNewCartoonIdOne(int cartoonId1) {
        this.cartoonId1 = cartoonId1;
    }

    public void setNewCartoonIdTwo(int cartoonId2) {
        this.cartoonId2 = cartoonId2;
    }

    public void setNewCartoonIdThree(int cartoonId3) {
        this.cartoonId3 = cartoonId3;
    }

    public void setNewCartoonIdFour(int cartoonId4) {
        this.cartoonId4 = cartoonId4;
    }

    public void setNewCartoonIdFive(int cartoonId5) {
        this.cartoonId5 = cartoonId5;
    }

    /**
     * Each onCreateView overwrites this with the fragment whose view was just built.
     */
    public static TwoFragment instance;

    /**
     * Backs the five "new" slots. Indices 0–4 make up the first page and 5–9 the second, so
     * switching pages needs at least ten items.
     */
    public List<IndexEntity.CartoonBean.ListBean> newList = new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getNewItems() {
        return newList;
    }

    public void setNewItems(List<IndexEntity.CartoonBean.ListBean> newList) {
        this.newList = newList;
    }

    /**
     * The same list object is handed to hotAdapter in onCreateView. The change handler clears and
     * refills it in place, so the adapter keeps pointing at current data.
     */
    public List<IndexEntity.CartoonBean.ListBean> hotList = new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getHotList() {
        return hotList;
    }

    /**
     * The full pool that hotList is refilled from. The hot change handler reverses it in place, so
     * its order flips on every tap.
     */
    public List<IndexEntity.CartoonBean.ListBean>  hotSource= new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getHotSource() {
        return hotSource;
    }

    public void setHotSource(List<IndexEntity.CartoonBean.ListBean> hotSource) {
        this.hotSource = hotSource;
    }

    /**
     * Null until onCreateView builds it; the hot change handler calls it directly.
     */
    public IndexCartoonAdapter hotAdapter;

    public IndexCartoonAdapter getHotAdapter() {
        return hotAdapter;
    }

    /**
     * The same list object is given to manAdapter and refilled in place by the man change handler,
     * which takes up to six items from manSource.
     */
    public List<IndexEntity.CartoonBean.ListBean> manList = new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getManList() {
        return manList;
    }

    /**
     * Pool for manList. The man change handler reverses it in place on each tap.
     */
    public List<IndexEntity.CartoonBean.ListBean>  manSource= new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getManSource() {
        return manSource;
    }

    public void setManSource(List<IndexEntity.CartoonBean.ListBean> manSource) {
        this.manSource = manSource;
    }

    public IndexCartoonListAdapter manAdapter;

    public IndexCartoonListAdapter getManAdapter() {
        return manAdapter;
    }

    /**
     * The same list object is given to wmanAdapter and refilled in place by the wman change
     * handler, which takes up to six items from wmanSource.
     */
    public List<IndexEntity.CartoonBean.ListBean> wmanList = new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getWmanList() {
        return wmanList;
    }

    /**
     * Pool for wmanList. The wman change handler reverses it in place on each tap.
     */
    public List<IndexEntity.CartoonBean.ListBean>  wmanSource= new ArrayList<>();

    public List<IndexEntity.CartoonBean.ListBean> getWmanSource() {
        return wmanSource;
    }

    public void setWmanSource(List<IndexEntity.CartoonBean.ListBean> wmanSource) {
        this.wmanSource = wmanSource;
    }

    public CartoonAdapter wmanAdapter;

    public CartoonAdapter getWmanAdapter() {
        return wmanAdapter;
    }

    public GongGaoDialogFragment noticeDialog;
    /**
     * Static, so the value is shared by every instance of this fragment rather than held per view.
     */
    public static List<IndexEntity.NoticeBean> notices = new ArrayList<>();

//    用于接收后台返回的数据
    public List<IndexEntity.BannerBean> bannerList = new ArrayList<>();

    public static List<IndexEntity.BannerBean> getBannerList(TwoFragment fragment) {
        return fragment.bannerList;
    }

    public void setBanners(List<IndexEntity.BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * The pages of the `banner` carousel. setAdverts must run before setupAdvertBanner, because
     * setPages reads this field at that moment.
     */
    public List<IndexEntity.AdvertBean> advertList = new ArrayList<>();

    public List<IndexEntity.AdvertBean> getAdverts() {
        return advertList;
    }

    public static List<IndexEntity.AdvertBean> getAdverts(TwoFragment fragment) {
        return fragment.advertList;
    }

    public void setAdverts(List<IndexEntity.AdvertBean> advertList) {
        this.advertList = advertList;
    }

    /**
     * Section data from the index response. The "more" buttons read rank ids from fixed positions
     * here, and each one checks the size before reading.
     */
    public List<IndexEntity.CartoonBean> cartoonBeans = new ArrayList<>();

    public void setCartoons(List<IndexEntity.CartoonBean> cartoonBeans) {
        this.cartoonBeans = cartoonBeans;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner2.pause();
        banner.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner2.start();
        banner.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.twofragment_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // Publishes this fragment through the static field as soon as its views are bound.
        instance = TwoFragment.this;
        // Dark status-bar icons on a white bar. setUserVisibleHint repeats this whenever the page
        // becomes visible again.
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.statusBarColor("#ffffff");
        statusBarUtils.init();
        // Top padding equals the status-bar height, so the title sits just below the bar, with
        // 10dp below the text.
        tvTitle.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, DPUtils.dip2px(getActivity(),10));
        // The header background and title text both start with alpha 0, which makes them fully
        // transparent over the banner.
        rlDefultTopBg.setBackgroundColor(Color.argb(0, 247, 247, 247));
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        // Pushes the search bar below the status bar by the same height used for the title.
        llTopsearch.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);

        // Registered before any data arrives, so the listener sees the banner's first layout pass.
        addBannerLayoutListener();


        mRecyclerView1.setHasFixedSize(true);
        // Turning off nested scrolling lets each list move with the outer scroll view instead of
        // scrolling on its own.
        mRecyclerView1.setNestedScrollingEnabled(false);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setNestedScrollingEnabled(false);

        // Two columns, so the four hot items fill two rows.
        GridLayoutManager hotLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView1.setLayoutManager(hotLayoutManager);
        hotAdapter = new IndexCartoonAdapter(R.layout.item_home_hot_layout, hotList);//最上边的推荐列表的item布局和集合
        mRecyclerView1.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new TwoFragmentHotItemClickListener(this));

        // Three columns, so six items fill two rows. The wman grid below uses the same layout.
        GridLayoutManager manLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView2.setLayoutManager(manLayoutManager);
        manAdapter = new IndexCartoonListAdapter(R.layout.item_homeshu_layout, manList);//中间的宅男列表的item布局和集合
        mRecyclerView2.setAdapter(manAdapter);
        manAdapter.setOnItemClickListener(new TwoFragmentManItemClickListener(this));

        GridLayoutManager wmanLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView3.setLayoutManager(wmanLayoutManager);
        wmanAdapter = new CartoonAdapter(R.layout.item_homeshu_layout, wmanList);//最下边的恋爱少女列表的item布局和集合
        mRecyclerView3.setAdapter(wmanAdapter);
        wmanAdapter.setOnItemClickListener(new TwoFragmentWmanItemClickListener(this));

        // Sent only after all three adapters exist, because the callback receives this fragment
        // while those adapters are already set.
        loadIndex();


        return view;
    }


    /**
     * This sends a view count for one advert id. TwoFragmentAdvertStatsCallback handles the reply.
     */
    public final void reportAdvert(int id) {
        //上报广告统计
        Map<String, Object> map = new HashMap<>();
        map.put("advert_id", id);
        // A stored "interface" value of "1" picks the client built from the "ssl.bks" keystore;
        // any other value picks the plain client. Both use the base URL stored under "base".
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }

        // The shared APP.requestHelper and APP.requestServices are rebuilt on every call, so they
        // always reflect the current stored settings.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // HttpHelper.OnMap receives the parameter map together with a label before the request
        // body is built.
        APP.requestHelper.execute(APP.requestServices.advertpv(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "广告统计"))), new TwoFragmentAdvertStatsCallback(this));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the becoming-visible case does work. isAdded guards against calls made before the
        // fragment is attached.
        if (isVisibleToUser) {
            if (isAdded()){
                ImmersionBar statusBarUtils = ImmersionBar.with(this);
                statusBarUtils.statusBarDarkFont(true);
                statusBarUtils.statusBarColor("#ffffff");
                statusBarUtils.init();
                llTopsearch.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
                // Sets the push alias to the stored user id, using sequence number 1. The id is
                // empty when no one is logged in.
                JPushInterface.setAlias(getActivity(),1, ShareUtils.getString(getActivity(), "userid",""));
                // Together with the call in onCreateView, the first time the page becomes visible
                // can start a second index request.
                loadIndex();
            }
        }
        // The superclass is told about the visibility change only after the refresh work above.
        super.setUserVisibleHint(isVisibleToUser);
    }


    @OnClick({R.id.ll_time, R.id.ll_rank, R.id.ll_type, R.id.ll_topsearch, R.id.img_search,
            R.id.ll_new_one, R.id.ll_new_two, R.id.ll_new_three, R.id.ll_new_four,
            R.id.ll_new_five, R.id.ll_new_change, R.id.ll_hot_more, R.id.ll_new_more, R.id.ll_man_more,
            R.id.ll_task, R.id.ll_wman, R.id.ll_hot_change, R.id.ll_wmanchange, R.id.ll_man_change})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick; the switch on view id chooses the
        // action.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_time:
                intent = new Intent(getActivity(), TimeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_rank:
                intent = new Intent(getActivity(), RankActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_type:
                intent = new Intent(getActivity(), TypeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_topsearch:
                intent = new Intent(getActivity(), SreachActivity.class);
                startActivity(intent);
                break;
            case R.id.img_search:
                intent = new Intent(getActivity(), SreachActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_new_one:
                // Returns silently until the index data has filled newList.
                if (newList == null || newList.size() == 0) {
                    return;
                }
                // An empty stored user id means no one is logged in. The user gets a toast and is
                // sent to login instead of the detail page.
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundleone = new Bundle();
                // The change handler sets this tag to "1" while the first page is shown and to "0"
                // while the second is. For example, tag "1" opens newList[0], and after one change
                // tap (tag "0") the same slot opens newList[5].
                if (llNewChange.getTag().equals("1")){
                    // The id is passed as a String, built by concatenating onto "".
                    bundleone.putString("id",""+ newList.get(0).getCartoon_id());//跳转到详情页面

                }else {
                    bundleone.putString("id",""+ newList.get(5).getCartoon_id());//跳转到详情页面
                }
                intent.putExtras(bundleone);
                startActivity(intent);
                break;
            case R.id.ll_new_two:
                // Same rules as slot one, using index 1 for the first page and 6 for the second.
                if (newList == null || newList.size() == 0) {
                    return;
                }
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundletwo = new Bundle();
                if (llNewChange.getTag().equals("1")){
                    bundletwo.putString("id",""+ newList.get(1).getCartoon_id());//跳转到详情页面
                }else {
                    bundletwo.putString("id",""+ newList.get(6).getCartoon_id());//跳转到详情页面
                }
                intent.putExtras(bundletwo);
                startActivity(intent);
                break;
            case R.id.ll_new_three:
                // Same rules as slot one, using indices 2 and 7.
                if (newList == null || newList.size() == 0) {
                    return;
                }
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundlethree = new Bundle();
                if (llNewChange.getTag().equals("1")){
                    bundlethree.putString("id",""+ newList.get(2).getCartoon_id());//跳转到详情页面
                }else {
                    bundlethree.putString("id",""+ newList.get(7).getCartoon_id());//跳转到详情页面
                }


                intent.putExtras(bundlethree);
                startActivity(intent);
                break;
            case R.id.ll_new_four:
                // Same rules as slot one, using indices 3 and 8.
                if (newList == null || newList.size() == 0) {
                    return;
                }
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundlefour = new Bundle();
                if (llNewChange.getTag().equals("1")){
                    bundlefour.putString("id",""+ newList.get(3).getCartoon_id());//跳转到详情页面
                }else {
                    bundlefour.putString("id",""+ newList.get(8).getCartoon_id());//跳转到详情页面
                }
                intent.putExtras(bundlefour);
                startActivity(intent);
                break;
            case R.id.ll_new_five:
                // Same rules as slot one, using indices 4 and 9.
                if (newList == null || newList.size() == 0) {
                    return;
                }
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    ToastUtil.showTextToas(getActivity(), "登录之后才能继续操作哦~");
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundlefive = new Bundle();
                if (llNewChange.getTag().equals("1")){
                    bundlefive.putString("id",""+ newList.get(4).getCartoon_id());//跳转到详情页面
                }else {
                    bundlefive.putString("id",""+ newList.get(9).getCartoon_id());//跳转到详情页面
                }
                intent.putExtras(bundlefive);
                startActivity(intent);
                break;
            case R.id.ll_new_change:
                // Any exception inside shows the error toast instead. If newList holds fewer than
                // ten items, get throws partway through, and the slots already filled keep their
                // new contents.
                try{
                    if (llNewChange.getTag().equals("1")){
                        // Corner radius 10 matches the other rounded covers on this screen.
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(5).getCover(), img1, 10);
                        tvNewNameOne.setText("" + newList.get(5).getName());
                        tvNewDetailOne.setText("" + newList.get(5).getAuthor());
                        cartoonId1 = newList.get(5).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(6).getCover(), img2, 10);
                        tvNewNameTwo.setText("" + newList.get(6).getName());
                        tvNewDetailTwo.setText("" + newList.get(6).getAuthor());
                        cartoonId2 = newList.get(6).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(7).getCover(), img3, 10);
                        tvNewNameThree.setText("" + newList.get(7).getName());
                        tvNewDetailThree.setText("" + newList.get(7).getAuthor());
                        cartoonId3 = newList.get(7).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(8).getCover(), img4, 10);
                        tvNewNameFour.setText("" + newList.get(8).getName());
                        tvNewDetailFour.setText("" + newList.get(8).getAuthor());
                        cartoonId4 = newList.get(8).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(9).getCover(), img5, 10);
                        tvNewNameFive.setText("" + newList.get(9).getName());
                        tvNewDetailFive.setText("" + newList.get(9).getAuthor());
                        cartoonId5 = newList.get(9).getCartoon_id();

                        // Set only after all five slots have been filled, so the slot tap handlers
                        // read indices that match what is on screen.
                        llNewChange.setTag("0");
                    }else {
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(0).getCover(), img1, 10);
                        tvNewNameOne.setText("" + newList.get(0).getName());
                        tvNewDetailOne.setText("" + newList.get(0).getAuthor());
                        cartoonId1 = newList.get(0).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(1).getCover(), img2, 10);
                        tvNewNameTwo.setText("" + newList.get(1).getName());
                        tvNewDetailTwo.setText("" + newList.get(1).getAuthor());
                        cartoonId2 = newList.get(1).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(2).getCover(), img3, 10);
                        tvNewNameThree.setText("" + newList.get(2).getName());
                        tvNewDetailThree.setText("" + newList.get(2).getAuthor());
                        cartoonId3 = newList.get(2).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(3).getCover(), img4, 10);
                        tvNewNameFour.setText("" + newList.get(3).getName());
                        tvNewDetailFour.setText("" + newList.get(3).getAuthor());
                        cartoonId4 = newList.get(3).getCartoon_id();
                        TheUtils.loadRound_CenterCrop_Image(getActivity(), newList.get(4).getCover(), img5, 10);
                        tvNewNameFive.setText("" + newList.get(4).getName());
                        tvNewDetailFive.setText("" + newList.get(4).getAuthor());
                        cartoonId5 = newList.get(4).getCartoon_id();
                        // Marks the first page as shown again, so the next tap moves to items 5–9.
                        llNewChange.setTag("1");

                    }
                }catch (Exception e){
                    ToastUtil.showTextToas(getActivity(), "出错啦，快去联系客服告诉我们吧~");
                }
                break;
            case R.id.ll_hot_more:
                // Needs index 0; an empty list means the index reply has not arrived yet.
                if (cartoonBeans.size() < 1) return;
                intent = new Intent(getActivity(), MoreActivity.class);
                Bundle bundlehot = new Bundle();
                bundlehot.putString("title", "热门推荐");
                // The "more" buttons read fixed positions in cartoonBeans: 0 for hot, 1 for new, 3
                // for man and 4 for wman. Before the index response arrives, the list is empty and
                // the tap does nothing.
                bundlehot.putString("id", cartoonBeans.get(0).getRank_id() + "");
                intent.putExtras(bundlehot);
                startActivity(intent);
                break;
            case R.id.ll_new_more:
                // Needs index 1, so at least two sections must be present.
                if (cartoonBeans.size() < 2) return;
                intent = new Intent(getActivity(), MoreActivity.class);
                Bundle bundlenew = new Bundle();
                bundlenew.putString("title", "新作抢看");
                bundlenew.putString("id", cartoonBeans.get(1).getRank_id() + "");
                intent.putExtras(bundlenew);
                startActivity(intent);
                break;
            case R.id.ll_man_more:
                // Needs index 3, so at least four sections must be present.
                if (cartoonBeans.size() < 4) return;
                intent = new Intent(getActivity(), MoreActivity.class);
                Bundle bundleman = new Bundle();
                bundleman.putString("title", "宅男专区");
                bundleman.putString("id", cartoonBeans.get(3).getRank_id() + "");
                intent.putExtras(bundleman);
                startActivity(intent);
                break;
            case R.id.ll_task:
                // Unlike the "new" slots, this login check opens the login screen with no toast.
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(getActivity(), SignActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_wman:
                // Needs index 4, so at least five sections must be present.
                if (cartoonBeans.size() < 5) return;
                intent = new Intent(getActivity(), MoreActivity.class);
                Bundle bundlewman = new Bundle();
                bundlewman.putString("title", "恋爱少女");
                bundlewman.putString("id", cartoonBeans.get(4).getRank_id() + "");
                intent.putExtras(bundlewman);
                startActivity(intent);
                break;
            case R.id.ll_hot_change:
                // Reversing the source swaps which end the first four come from. For example, with
                // eight items, one tap shows 8,7,6,5 and the next tap shows 1,2,3,4. A shorter
                // hotSource shows all it holds.
                hotList.clear();
                Collections.reverse(hotSource);
                for (int i = 0; i < 4 && i < hotSource.size(); i++) {
                    hotList.add(hotSource.get(i));
                }
                hotAdapter.setNewData(hotList);
                hotAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_wmanchange:
                // Same reverse-and-take as the hot list, but up to six items are taken.
                wmanList.clear();
                Collections.reverse(wmanSource);
                // For example, with ten items the first tap shows 10,9,8,7,6,5 and the next shows
                // 1,2,3,4,5,6.
                for (int i = 0; i < 6 && i < wmanSource.size(); i++) {
                    wmanList.add(wmanSource.get(i));
                }
                wmanAdapter.setNewData(wmanList);
                wmanAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_man_change:
                // Same reverse-and-take with up to six items.
                manList.clear();
                Collections.reverse(manSource);
                // For example, with seven items one tap shows 7,6,5,4,3,2 and the next shows 1–6,
                // so the two views overlap on five items.
                for (int i = 0; i < 6 && i < manSource.size(); i++) {
                    manList.add(manSource.get(i));
                }
                manAdapter.setNewData(manList);
                manAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends the stored source constant and user id, picks the same client type as reportAdvert,
     * and hands the reply to TwoFragmentLoadCallback built with this fragment.
     */
    public final void loadIndex() {
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.SOURCE);
        // Sends an empty user id when no one is logged in.
        map.put("user_id", ShareUtils.getString(getActivity(), "userid", ""));
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.index(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "首页"))), new TwoFragmentLoadCallback(this));
    }

    /**
     * 设置广告轮播图
     */
    public final void setupAdvertBanner() {
        // Pages advance every 2500 ms with the indicator hidden, matching the top carousel's
        // settings.
        banner.setDelayedTime(2500);
        banner.setIndicatorVisible(false);
        banner.setBannerPageClickListener(new TwoFragmentAdvertBannerClickListener(this));
        // Reads advertList at this moment, so setAdverts has to come first.
        banner.setPages(advertList, new TwoFragmentAdvertBannerHolderCreator(this));
        banner.start();
    }

    /**
     * 设置顶部轮播图，背景为第一张图的模糊图
     */
    public final void setupBanner2() {
        // Needs a non-empty bannerList, because get(0) throws on an empty list. Only the first
        // banner image feeds the blurred background.
        RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(bannerList.get(0).getImage());
        // The blur transformation is applied before `into`, so the background never shows the
        // sharp image.
        requestBuilder.apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(getActivity())));
        requestBuilder.into(imgBannerBg);
        mBanner2.setDelayedTime(2500);
        mBanner2.setIndicatorVisible(false);
        // The page-change and click listeners are attached before setPages and start.
        mBanner2.addPageChangeListener(new BannerPageChangeListener(this));
        mBanner2.setBannerPageClickListener(new BannerItemClickListener(this));
        mBanner2.setPages(bannerList, new TwoFragmentBannerHolderCreator(this));
        mBanner2.start();
    }


    /**
     * createView inflates one page and keeps its ImageView in a field; onBind depends on
     * createView having already run on the same holder.
     */
    public static class BannerHolder implements MZViewHolder<IndexEntity.BannerBean> {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            //每一项轮播图数据显示的布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item2, null);
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, IndexEntity.BannerBean data) {
            //加载网络图片到imageView
            TheUtils.loadRound_CenterCrop_Image(context, data.getImage(), imageView, 10);
        }

    }

    /**
     * Same pattern as BannerHolder, but with the advert page layout.
     */
    public static class AdvertBannerHolder implements MZViewHolder<IndexEntity.AdvertBean> {
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            //每一项轮播图数据显示的布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, IndexEntity.AdvertBean data) {
            //加载网络图片到imageView
            TheUtils.load_FitCenter_Image(context, data.getImage(), imageView, 0);
        }

    }

    /**
     * 设置 Banner2的布局监听
     */
    public final void addBannerLayoutListener() {
        // Added once per onCreateView. A global layout listener fires on every layout pass of the
        // tree until it is removed.
        mBanner2.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
    }

    //这是居中的轮播图
    class ScalePageTransformer implements ViewPager.PageTransformer {
        public static final float DEFAULT_MAX_SCALE = 1.0f;


        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page width away get their scale reset to 1.
            if (position < -1 || position > 1) {
                //[-Infinity,-1)为完全左偏离屏幕。(1,+Infinity]为完全右偏离屏幕。
                page.setScaleX(1);
                page.setScaleY(1);
            } else {
                //当item逐渐向左，向右滑动过程时，此过程是当前item处于正常位置到偏向一边且没偏离屏幕，循环执行
                float scale = DEFAULT_MAX_SCALE +
                        (1 - Math.abs(position)) * (1 - DEFAULT_MAX_SCALE);
                page.setScaleX(scale);
                if (position > 0) {
                    page.setTranslationX(-scale * 2);
                } else if (position < 0) {
                    page.setTranslationX(+scale * 2);
                }
                page.setScaleY(scale);

            }
        }


    }

    /**
     * 设置ViewPager的属性
     **/
    public final void setupViewPager() {
        // The pager is as wide as the screen minus 100dp and 170dp tall. For example, a 1080 px
        // wide screen at density 3 gives 780 × 510 px.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // Clipping is turned off on the pager and its parent so the neighbouring pages can draw
        // outside the pager's bounds.
        vpg.setClipChildren(false);
        rlDi.setClipChildren(false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width - DPUtils.dip2px(getActivity(), 100), DPUtils.dip2px(getActivity(), 170));
        vpg.setLayoutParams(layoutParams);
        // The adapter takes whatever pagerList holds now, so setCarouselSource must come first.
        pagerAdapter = new CartoonPagerAdapter(pagerList);
        vpg.setAdapter(pagerAdapter);
        vpg.setPageTransformer(true, new ScalePageTransformer());
        // Keeps two pages on each side alive so the visible neighbours are already built.
        vpg.setOffscreenPageLimit(2);
        // setPageMargin takes pixels, not dp, so the gap between pages changes with screen
        // density.
        vpg.setPageMargin(100);
        vpg.addOnPageChangeListener(new PageChangeListener());
        rlDi.setOnTouchListener(new TwoFragmentTouchListener(this));

    }

    /**
     * Tracks the selected carousel page and drives its redraw.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Redraws the parent on every scroll step, so the parts of neighbour pages drawn
            // outside the pager stay current. The null check covers callbacks that arrive after
            // the views have been unbound.
            if (rlDi != null) {
                rlDi.invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Clears the marker on every item, then sets it only on the selected one.
            // notifyDataSetChanged, together with POSITION_NONE, rebuilds each live page so its
            // caption visibility matches the marker.
            for (int i = 0; i < pagerList.size(); i++) {
                pagerList.get(i).setAaa("");
            }
            pagerList.get(position).setAaa("aaa");
            pagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * An inner class, so the pages can use the enclosing fragment's activity and views.
     */
    public class CartoonPagerAdapter extends PagerAdapter {

        public final TwoFragment fragment = TwoFragment.this;
        public List<IndexEntity.CartoonBean.ListBean> items = new ArrayList<>();

        public static List<IndexEntity.CartoonBean.ListBean> getCartoonList(CartoonPagerAdapter adapter) {
            return adapter.items;
        }

        public CartoonPagerAdapter(List<IndexEntity.CartoonBean.ListBean> items) {
            super();
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so this identity check is
            // enough.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every notifyDataSetChanged destroys and re-creates all live pages, which is how
            // onPageSelected refreshes the captions.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = LayoutInflater.from(TwoFragment.this.getActivity());
            View cartoonItem = inflater.inflate(R.layout.vp_center2_layout, null);
            RelativeLayout ll_text = cartoonItem.findViewById(R.id.ll_text);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(2000);
            // The caption shows on the marked item and always on position 0, and fades in over
            // 2000 ms. For example, after selecting page 2 the captions of pages 0 and 2 show and
            // the others are GONE.
            if (items.get(position).getAaa().equals("") && position != 0) {
                ll_text.setVisibility(View.GONE);
            } else {
                ll_text.setVisibility(View.VISIBLE);
                ll_text.startAnimation(alphaAnimation);
            }
            TextView tv_text = cartoonItem.findViewById(R.id.tv_text);
            TextView tv_name = cartoonItem.findViewById(R.id.tv_name);
            TextView tv_zz = cartoonItem.findViewById(R.id.tv_zz);
            ImageView iv = cartoonItem.findViewById(R.id.vpimg);
            TheUtils.loadRound_CenterCrop_Image(TwoFragment.this.getActivity(), items.get(position).getCover(), iv, 10);

            tv_name.setText("" + items.get(position).getName());
            tv_text.setText("" + items.get(position).getAuthor());
            // The listener gets this adapter and the position, which it can use to find the tapped
            // item through getCartoonList.
            iv.setOnClickListener(new CartoonItemClickListener(this,position));
            container.addView(cartoonItem);
            return cartoonItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added to the container.
            container.removeView((View) object);
        }

    }



}
