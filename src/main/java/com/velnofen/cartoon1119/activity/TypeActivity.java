/*
 * Shows the category screen: three six-column tab grids for label, sort order and free or paid
 * filter, above a three-column grid of titles that loads more pages on scroll. The fields page,
 * labelId, type and free hold the current query. The listener and callback classes read and change
 * them through the static accessors, and loadCartoonList sends them. initViews attaches the
 * adapters, builds the sort and filter tabs locally, then calls loadLabels, which posts the label
 * request with a TypeTopListCallback. Each request first rebuilds the shared APP.requestHelper and
 * APP.requestServices from the stored "interface" and "base" preferences.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.entity.TypeTopListEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import trust.modular.TrustRetrofit;

import app.refresh.Constants;
import app.adapter.TypeCartoonAdapter;
import app.adapter.TypeTitleAdapter;
import app.callback.TypeFilterClickListener;
import app.callback.TypeItemClickListener;
import app.callback.TypeLabelClickListener;
import app.callback.TypeMoreCallback;
import app.callback.TypeRefreshListener;
import app.callback.TypeSortClickListener;
import app.callback.TypeTopListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvTitle;
    public RecyclerView mRecyclerView1;
    public RecyclerView mRecyclerView2;
    public RecyclerView mRecyclerView3;
    public RecyclerView mRecyclerView4;
    public SmartRefreshLayout smart;

    /**
     * Each list is given to its adapter in initViews. The setters replace the reference, and an
     * adapter built earlier keeps the list it was given.
     */
    public List<TypeTopListEntity> labelList = new ArrayList<>();
    public List<TypeTopListEntity> sortList = new ArrayList<>();
    public List<TypeTopListEntity> filterList = new ArrayList<>();
    public List<MoreEntity> moreList = new ArrayList<>();
    public TypeTitleAdapter labelAdapter, sortAdapter, filterAdapter;
    public TypeCartoonAdapter cartoonAdapter;
    /**
     * In this class, page is read only by loadCartoonList, so changes made through setPage,
     * nextPage or prevPage take effect on the next request.
     */
    public int page = 1;//记录刷新页数
    public String labelId = "";//标签id
    /**
     * type and free start at "0". The first sort tab and the first filter tab are likewise the
     * ones marked with type "1".
     */
    public String type = "0";//排序类型
    public String free = "0";//是否免费

    // Accessors used by the callback and listener classes
    public static List<TypeTopListEntity> getLabelList(TypeActivity activity) {
        return activity.labelList;
    }

    public static void setLabelList(TypeActivity activity, List<TypeTopListEntity> labelList) {
        activity.labelList = labelList;
    }

    public static List<TypeTopListEntity> getSortList(TypeActivity activity) {
        return activity.sortList;
    }

    public static List<TypeTopListEntity> getFilterList(TypeActivity activity) {
        return activity.filterList;
    }

    public static List<MoreEntity> getMoreList(TypeActivity activity) {
        return activity.moreList;
    }

    public static void setMoreList(TypeActivity activity, List<MoreEntity> moreList) {
        activity.moreList = moreList;
    }

    /**
     * page is not range-checked here; prevPage can take it below 1.
     */
    public static void setPage(TypeActivity activity, int page) {
        activity.page = page;
    }

    public static void nextPage(TypeActivity activity) {
        activity.page++;
    }

    public static void prevPage(TypeActivity activity) {
        activity.page--;
    }

    public static String getLabelId(TypeActivity activity) {
        return activity.labelId;
    }

    public static void setLabelId(TypeActivity activity, String labelId) {
        activity.labelId = labelId;
    }

    public static String getType(TypeActivity activity) {
        return activity.type;
    }

    public static void setType(TypeActivity activity, String type) {
        activity.type = type;
    }

    public static String getFree(TypeActivity activity) {
        return activity.free;
    }

    public static void setFree(TypeActivity activity, String free) {
        activity.free = free;
    }

    @Override
    public void initViews() {
        tvTitle.setText("分类");

        // Pull-to-refresh is off; only load-more is enabled, and TypeRefreshListener handles it.
        smart.setEnableRefresh(false);
        smart.setOnLoadMoreListener(new TypeRefreshListener(this));

        GridLayoutManager labelManager = new GridLayoutManager(this, 6);
        mRecyclerView1.setLayoutManager(labelManager);
        GridLayoutManager sortManager = new GridLayoutManager(this, 6);
        mRecyclerView2.setLayoutManager(sortManager);
        GridLayoutManager filterManager = new GridLayoutManager(this, 6);
        mRecyclerView3.setLayoutManager(filterManager);
        GridLayoutManager cartoonManager = new GridLayoutManager(this, 3);
        mRecyclerView4.setLayoutManager(cartoonManager);

        labelAdapter = new TypeTitleAdapter(R.layout.item_string_layout, labelList);
        mRecyclerView1.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new TypeLabelClickListener(this));

        sortAdapter = new TypeTitleAdapter(R.layout.item_string_layout, sortList);
        mRecyclerView2.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new TypeSortClickListener(this));

        filterAdapter = new TypeTitleAdapter(R.layout.item_string_layout, filterList);
        mRecyclerView3.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new TypeFilterClickListener(this));

        cartoonAdapter = new TypeCartoonAdapter(R.layout.item_type_layout, moreList);
        mRecyclerView4.setAdapter(cartoonAdapter);
        cartoonAdapter.setOnItemClickListener(new TypeItemClickListener(TypeActivity.this));

        // The sort and filter tabs are built locally, while the label tabs and titles come from
        // the server starting with loadLabels.
        initTypeTabs();
        initFreeTabs();
        loadLabels();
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
        return R.layout.activity_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 类型(排序)
     */
    public final void initTypeTabs() {
        // Clearing first keeps the four tabs from being added twice if this runs again. Every tab
        // starts at type "0", and then the first one is marked "1" as selected.
        sortList.clear();
        TypeTopListEntity entity = new TypeTopListEntity();
        entity.setTitle("推荐");
        entity.setType("0");
        sortList.add(entity);
        TypeTopListEntity entity1 = new TypeTopListEntity();
        entity1.setTitle("最热");
        entity1.setType("0");
        sortList.add(entity1);
        TypeTopListEntity entity2 = new TypeTopListEntity();
        entity2.setTitle("更新");
        entity2.setType("0");
        sortList.add(entity2);
        TypeTopListEntity entity3 = new TypeTopListEntity();
        entity3.setTitle("完结");
        entity3.setType("0");
        sortList.add(entity3);
        sortList.get(0).setType("1");
        // The adapter already holds sortList, so setNewData hands it the same list;
        // notifyDataSetChanged then redraws the tabs.
        sortAdapter.setNewData(sortList);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * 付费免费筛选
     */
    public final void initFreeTabs() {
        // As with the sort tabs: the list is cleared, three tabs are added, and only the first is
        // marked "1".
        filterList.clear();
        TypeTopListEntity entity = new TypeTopListEntity();
        entity.setTitle("不限");
        entity.setType("0");
        filterList.add(entity);
        TypeTopListEntity entity1 = new TypeTopListEntity();
        entity1.setTitle("免费");
        entity1.setType("0");
        filterList.add(entity1);
        TypeTopListEntity entity2 = new TypeTopListEntity();
        entity2.setTitle("付费");
        entity2.setType("0");
        filterList.add(entity2);
        filterList.get(0).setType("1");
        filterAdapter.setNewData(filterList);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 请求首版块列表数据
     */
    public final void loadLabels() {
        // Unlike the other requests, this map carries no fields of its own; the source constant is
        // not added here.
        HashMap<String, Object> map = new HashMap<>();
        // This uses the same helper choice as the other requests: "1" selects the keystore-backed
        // build, and any other value uses the plain one.
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.labellist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "分类列表"))), new TypeTopListCallback(TypeActivity.this));
    }

    /**
     * 分类漫画列表 参数:page,labelId,type,free
     */
    public final void loadCartoonList(String labelId, String type, String free, RefreshLayout refreshLayout) {
        // labelId, type and free come from the arguments, but page is read from the field. For
        // example, after nextPage moves page from 1 to 2, the next call sends page 2 with whatever
        // filters are passed.
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.SOURCE);
        map.put("label_id", labelId);
        map.put("type", type);
        map.put("free", free);
        map.put("page", page);
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // TypeMoreCallback receives the refresh layout passed in, which may be the one from a
        // load-more event.
        APP.requestHelper.execute(APP.requestServices.labelcartoon(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "分类漫画列表"))),
                new TypeMoreCallback(TypeActivity.this, refreshLayout));
    }

}
