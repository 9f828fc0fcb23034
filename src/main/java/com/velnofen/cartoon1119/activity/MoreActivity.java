/*
 * Shows a vertical list for one rank. The id and title come from the launching intent's extras;
 * initViews sets up the RecyclerView and adapter, then requestMoreData posts the id as rank_id,
 * and MoreLoadCallback receives the activity. The static getEntities, setEntities and
 * reloadMoreData helpers give outside code access to the list and a way to request it again.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.callback.MoreItemClickListener;
import app.callback.MoreLoadCallback;
import app.adapter.MoreLabelAdapter;
import app.refresh.Constants;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多界面
 */
public class MoreActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvTitle;
    public RecyclerView mRecyclerView;
    public List<MoreEntity> entities = new ArrayList<>();
    public MoreLabelAdapter adapter;
    /**
     * The rank id sent with each request. It stays empty until initViews reads it from the extras.
     */
    public String id = "";

    //供回调读取列表数据
    public static List<MoreEntity> getEntities(MoreActivity activity) {
        return activity.entities;
    }

    //供回调替换列表数据
    public static List setEntities(MoreActivity activity, List entities) {
        // Replaces the field's reference and returns the same list unchanged.
        activity.entities = entities;
        return entities;
    }

    //供回调重新请求数据
    public static void reloadMoreData(MoreActivity activity) {
        activity.requestMoreData();
    }

    @Override
    public void initViews() {
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with a bundle. Missing "id" or "title" keys fall back to empty strings.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id", "");
        tvTitle.setText(bundle.getString("title", ""));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this); //垂直列表
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the entities list, which is still empty at this point.
        adapter = new MoreLabelAdapter(R.layout.item_more_layout, entities);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MoreItemClickListener(this));
        // Sends the first request at once, after the adapter and item click listener are in place.
        requestMoreData();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to the back button, the only click target on this screen.
     */
    public void onViewClicked() {
        finish();
    }

    //请求更多数据
    public final void requestMoreData() {
        // Only source and rank_id are sent.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("source", Constants.source);
        paramsMap.put("rank_id", id);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.more(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(paramsMap, "首页"))), new MoreLoadCallback(MoreActivity.this));
    }
}
