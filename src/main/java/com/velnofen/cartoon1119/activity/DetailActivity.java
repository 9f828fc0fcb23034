/*
 * Shows one cartoon's detail screen. initViews reads the cartoon id from the launch extras,
 * requests the cartoon info and chapter list from the server, and builds a two-page pager of
 * detail and chapter-selection fragments. initData binds the views, publishes this instance in
 * currentInstance, and sets up a header that starts fully transparent. Server replies go to
 * callback classes that receive this activity and write back through its public fields and
 * setters. onViewClicked switches pages, opens the share or YP dialogs, sends a collect request,
 * or starts ReadingActivity at the chapter found in the browse history.
 */
package com.velnofen.cartoon1119.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.HistoryEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.velnofen.cartoon1119.fragmnet.DetailTwoFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.GradationScrollView;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.velnofen.cartoon1119.tools.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import app.callback.ChapterLoadCallback;
import app.callback.DetailLayoutListener;
import app.callback.DetailLoadCallback;
import app.callback.FavoriteToggleCallback;
import app.callback.HistoryTypeToken;
import app.adapter.FragmentListPagerAdapter;
import app.adapter.TagAdapter;
import app.dialog.ShareDialogFragment;
import app.refresh.Constants;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：详情页面
 */
public class DetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which is where the base class applies the
        // window mode.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }


    /**
     * Id of the shown cartoon. It is set from the "id" extra in initViews and sent as cartoon_id
     * in every request; it stays empty until then.
     */
    public String cartoonId = "";
    public Bundle extras;
    public TagAdapter tagAdapter;
    /**
     * This list is not reassigned within this class, so getLabels returns the list it was created
     * with unless other code replaces the field.
     */
    public List<String> labels = new ArrayList<>();
    public String coverUrl = "";
    /**
     * Chapter id handed to ReadingActivity. It is set from outside through setReadChapterId, and
     * onViewClicked replaces it when this cartoon appears in the browse history.
     */
    public String readChapterId = "";

    // Accessors used by the callback and listener classes
    public TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    public void setTagAdapter(TagAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setReadChapterId(String readChapterId) {
        this.readChapterId = readChapterId;
    }

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initViews() {
        // getExtras is used without a null check, so the activity must be started with extras that
        // hold "id".
        extras = getIntent().getExtras();
        cartoonId = extras.getString("id");
        // Passes the same "id" extra already stored in cartoonId. The info request shows a loading
        // dialog first; the chapter request does not.
        loadCartoonInfo(extras.getString("id"));
        loadChapterList();
        // setupViewPager dereferences mViewPager, which only the view binding assigns, so binding
        // must already have run.
        setupViewPager();
    }

    /**
     * One handler serves every clickable view. The dialog cases only build the fragment here, and
     * the check at the end shows it; the other cases act directly and leave fragment null.
     */
    public void onViewClicked(View view) {
        DialogFragment fragment = null;
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_back2:
                finish();
                break;
            case R.id.img_share:
                // The share dialog receives the cartoon name inside the title text and the intro
                // in the body, both through its arguments bundle.
                fragment = new ShareDialogFragment(this, 1);
                Bundle bundle = new Bundle();
                bundle.putString("title", "《" + tvName.getText().toString().trim() + "》作为一本高人气漫画，细腻的画风让你欲罢不能！！");
                bundle.putString("text", "作品简介：" + intro);
                fragment.setArguments(bundle);
                break;
            case R.id.ll_detail:
                // Clearing both tabs before switching lets onPageSelected highlight only the new
                // page.
                resetTabColors();
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_select:
                resetTabColors();
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_sc:
                collectCartoon(cartoonId);
                break;
            case R.id.ll_read:

                // Parses the cached "browse" JSON into HistoryEntity entries. When Gson yields
                // null, nothing is added to historyList.
                browseHistory = new Gson().fromJson(TheUtils.getHuanCun(this, "browse"), new HistoryTypeToken(this).getType());
                if (browseHistory != null) {
                    historyList.addAll(browseHistory);
                }
                if (historyList.size() > 0) {
                    for (int i = 0; i < historyList.size(); i++) {
                        // Ids are compared as integers, so a stored userid of "07" matches a
                        // cartoonId of "7". A matching entry with lastid 5 sets readChapterId to
                        // "4" and is removed from historyList.
                        if (Integer.parseInt(historyList.get(i).getUserid()) == Integer.parseInt(cartoonId)) {
                            readChapterId = String.valueOf(historyList.get(i).getLastid() - 1);
                            historyList.remove(i);
                        }
                    }
                }
                // bookName and bookImg are null until assigned elsewhere, so the reader may
                // receive null for those two extras.
                Bundle readArgs = new Bundle();
                readArgs.putString("id", readChapterId);
                readArgs.putString("cid", cartoonId);
                readArgs.putString("bookimg", bookImg);
                readArgs.putString("bookname", bookName);
                readArgs.putString("booktag", bookTag);
                readArgs.putString("bookdetail", "作品简介：" + intro);
                readArgs.putString("bookusername", bookUser);
                startActivity(new Intent(this, ReadingActivity.class).putExtras(readArgs));
                break;
            case R.id.ll_ds:
                fragment = new YPDialogFragment(this, cartoonId);
                break;
        }
        // Only the share and ds cases leave fragment non-null, and both dialogs are shown under
        // the same "dialog" tag.
        if (view.getId() != R.id.ll_read && null != fragment) {
            fragment.show(getSupportFragmentManager(), "dialog");
        }
    }


    /**
     * Greys both tab labels and hides both underlines. Callers then highlight at most one tab, so
     * after a switch to page 0 or 1 exactly one tab is marked.
     */
    public final void resetTabColors() {
        tvDetail.setTextColor(Color.parseColor("#999999"));
        lineDetail.setVisibility(View.INVISIBLE);
        tvSelect.setTextColor(Color.parseColor("#999999"));
        lineSelect.setVisibility(View.INVISIBLE);
    }

    public ImageView imgBack, imgShare, imgBack2, imgTop, imgTop2, imgSc;
    public TextView tvName, tvDetail, tvSelect, tvTitle, tvSc;
    public View lineDetail, lineSelect;
    public LinearLayout llDetail, llSelect, llSc;
    public GradationScrollView scrollView;
    public RelativeLayout rlTop, rlDefultTopBg;
    public RecyclerView mRecyclerView1;
    public ViewPager mViewPager;

    /**
     * Set in initData to the most recently created DetailActivity, which lets code outside this
     * class reach the live instance.
     */
    public static DetailActivity currentInstance;
    public static String cartoonName = "";

    /**
     * Rebuilds the shared APP.requestHelper and APP.requestServices before each request. When the
     * "interface" preference equals "1" it uses the initWithCertificate client, which loads
     * ssl.bks; otherwise it uses the plain init. Both clients take the stored "base" value.
     * Replacing these statics changes what any later user of them gets. The chapter list reply
     * goes to ChapterLoadCallback.
     */
    public final void loadChapterList() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(DetailActivity.this, "userid", ""));
        params.put("source", Constants.source);
        params.put("cartoon_id", cartoonId);
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartoonchapterlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "目录"))), new ChapterLoadCallback(this));
    }

    /**
     * Clearing fragments first keeps a repeated call from adding a second pair. Both pages share
     * one arguments Bundle holding the cartoon id. Page 0 is DetailOneFragment and page 1 is
     * DetailTwoFragment, which matches the indices used by ll_detail, ll_select and
     * onPageSelected.
     */
    public final void setupViewPager() {
        fragments.clear();
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        Fragment detailFragment = new DetailOneFragment();
        Bundle args = new Bundle();
        args.putString("id", cartoonId);
        detailFragment.setArguments(args);
        Fragment selectFragment = new DetailTwoFragment();
        selectFragment.setArguments(args);
        fragments.add(detailFragment);
        fragments.add(selectFragment);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Read and written only through its accessors; this class never uses the value itself.
     */
    public int fadeHeight;

    public int getFadeHeight() {
        return fadeHeight;
    }

    public void setFadeHeight(int fadeHeight) {
        this.fadeHeight = fadeHeight;
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            resetTabColors();
            switch (position) {
                case 0:
                    tvDetail.setTextColor(Color.parseColor("#353535"));
                    lineDetail.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvSelect.setTextColor(Color.parseColor("#353535"));
                    lineSelect.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public FragmentListPagerAdapter pagerAdapter;

    @Override
    public void initData() {
        // Binding must come first, because every later step dereferences bound views such as
        // rlTop, imgBack2 and imgTop2.
        ButterKnife.bind(this);
        currentInstance = this;
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarDarkFont(true);
        builder.navigationBarColor("#ffffff");
        builder.init();
        // Gives rlTop a top margin equal to the status bar height, so the header clears the status
        // bar area.
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams(); //取控件rlTop当前的布局参数
        topParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlTop.setLayoutParams(topParams); //使设置好的布局参数应用到控件rlTop
        //初始化默认值
        imgBack2.setVisibility(View.GONE);
        // Top padding equals the status bar height, and the bottom padding is 10dp converted to
        // pixels through DPUtils.
        rlDefultTopBg.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, DPUtils.dip2px(this, 10));
        int colorInt = Color.parseColor("#f7f7f7");
        int red = Color.red(colorInt);
        int green = Color.green(colorInt);
        int blue = Color.blue(colorInt);
        // Alpha 0 keeps the #f7f7f7 header and the white title invisible at start; the scroll
        // listener raises it as the page scrolls.
        rlDefultTopBg.setBackgroundColor(Color.argb(0, red, green, blue));
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        setupTopScrollListener();
    }

    /**
     * Registers DetailLayoutListener as a global layout listener on imgTop2. Such listeners run
     * after a layout pass, when imgTop2 has measured dimensions.
     */
    public final void setupTopScrollListener() {
        imgTop2.getViewTreeObserver().addOnGlobalLayoutListener(new DetailLayoutListener(this));
    }

    /**
     * Replaced on each read click by the parsed browse cache; historyList collects its entries.
     */
    public List<HistoryEntity> browseHistory;//浏览
    public List<HistoryEntity> historyList = new ArrayList<>();


    //收藏
    public final void collectCartoon(String id) {
        // Uses the same client setup as loadChapterList, but sends only user_id and cartoon_id,
        // with no source. The reply goes to FavoriteToggleCallback.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(DetailActivity.this, "userid", ""));
        params.put("cartoon_id", id);
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartooncollect(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "收藏漫画"))), new FavoriteToggleCallback(this));
    }

    public final void loadCartoonInfo(String id) {
        // The loading dialog opens before the request is sent, and nothing in this method closes
        // it. The reply is handled by DetailLoadCallback, which receives this activity.
        UIHelper.showDialogForLoading(DetailActivity.this, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(DetailActivity.this, "userid", ""));
        params.put("source", Constants.source);
        params.put("cartoon_id", id);
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartooninfo(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "漫画详情"))), new DetailLoadCallback(this));
    }

    /**
     * bookName and bookImg have no initial value and stay null until assigned from outside, unlike
     * the fields below, which start as empty strings.
     */
    public String bookName;
    public String bookImg;

    public String bookTag = "";
    public String bookUser = "";
    /**
     * Used in both the share text and the reader's bookdetail extra, with the same label prefixed
     * each time.
     */
    public String intro = "";

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
