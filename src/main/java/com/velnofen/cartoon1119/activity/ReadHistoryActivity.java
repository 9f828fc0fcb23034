/*
 * Shows the reading history kept in a local cache under the key "browse"; the shown code makes no
 * network call. initData must bind the view fields before initViews configures the refresh layout
 * and calls loadHistory. loadHistory parses the cached JSON with Gson into HistoryEntity objects
 * and reverses their order. It then hands the list to HistoryAdapter, whose item clicks go to
 * ReadHistoryItemClickListener. The refresh layout allows load-more only.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.HistoryEntity;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.ReadHistoryListToken;
import app.callback.ReadHistoryItemClickListener;
import app.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReadHistoryActivity extends BaseActivity {

    public ImageView imgBack;


    public TextView tvTitle;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout smart;


    /**
     * Holds the cached history in display order. It is the list object given to HistoryAdapter in
     * loadHistory, after being filled.
     */
    public List<HistoryEntity> browseList = new ArrayList<>();
    public List<HistoryEntity> otherList = new ArrayList<>();
    public String startTime = "";
    public String endTime = "";
    public String readChapterId = "";

    public HistoryAdapter historyAdapter;
    public List<HistoryEntity> historyList;

    public String category;
    public String subtitle;

    // Accessors used by the callback and listener classes
    public static List<HistoryEntity> getBrowseList(ReadHistoryActivity activity) {
        return activity.browseList;
    }

    public static List<HistoryEntity> getOtherList(ReadHistoryActivity activity) {
        return activity.otherList;
    }

    public static String getStartTime(ReadHistoryActivity activity) {
        return activity.startTime;
    }

    public static String getEndTime(ReadHistoryActivity activity) {
        return activity.endTime;
    }

    public static String getReadChapterId(ReadHistoryActivity activity) {
        return activity.readChapterId;
    }

    /**
     * The only mutator among these accessors; readChapterId starts as an empty string.
     */
    public static void setReadChapterId(ReadHistoryActivity activity, String readChapterId) {
        activity.readChapterId = readChapterId;
    }

    public static String getCategory(ReadHistoryActivity activity) {
        return activity.category;
    }

    public static String getSubtitle(ReadHistoryActivity activity) {
        return activity.subtitle;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_read_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Assigns the fields through ReadHistoryActivity_ViewBinding. initViews uses tvTitle and
        // smart, and loadHistory uses mRecyclerView, so both rely on this.
        ButterKnife.bind(this);
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor(R.color.white);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.barColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public void initViews() {
        tvTitle.setText("阅读历史");
        // Load more only: no pull-to-refresh and no automatic load at the end of the list.
        smart.setEnableRefresh(false);
        smart.setEnableAutoLoadMore(false);
        smart.setEnableLoadMore(true);
        loadHistory();
    }

    public void onViewClicked() {
        finish();
    }


    public final void loadHistory() {
        Gson gson = new Gson();
        // The cache entry may be absent. Gson returns null for null or empty JSON, and the null
        // check below then leaves the list empty.
        String browseJson = TheUtils.getHuanCun(this, "browse");
        // Gson builds the list using the Type returned by ReadHistoryListToken.
        List<HistoryEntity> cachedHistory = gson.fromJson(browseJson, new ReadHistoryListToken(this).getType());
        if (null!=cachedHistory){
            // addAll appends without clearing, so the list mirrors the cache only because
            // loadHistory runs once, from initViews. For example, cache [A, B, C] is shown as C,
            // B, A.
            browseList.addAll(cachedHistory);
            // newest entries first
            Collections.reverse(browseList);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created after the list is filled, so it starts with the full history; a
        // missing cache gives an empty list.
        historyAdapter = new HistoryAdapter(R.layout.item_history_layout, browseList);
        mRecyclerView.setAdapter(historyAdapter);
        bindItemClickListener(historyAdapter);

    }



    public final void bindItemClickListener(HistoryAdapter historyAdapter) {
        historyAdapter.setOnItemClickListener(new ReadHistoryItemClickListener(this));
    }
}
