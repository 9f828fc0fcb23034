/*
 * A search screen that lists results for the text in etSelete and keeps past queries as tags. The
 * history is a JSON list of SPEntity stored in shared preferences under "str". It is kept oldest
 * first in storage and shown newest first, and loadHistory and saveHistory reuse the same scratch
 * lists for this. search() sends the trimmed edit text to the search service, and
 * SearchResultCallback receives the answer. The static helpers let the callback classes in
 * app.callback set the keyword, run a search, save history or hide the keyboard on this activity.
 * initViews reads listview and etSelete, so the ButterKnife binding done in initData must already
 * have run.
 */
package com.velnofen.cartoon1119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.SPEntity;
import com.velnofen.cartoon1119.entity.SearchEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

import app.adapter.SearchAdapter;
import app.callback.SearchEditorActionListener;
import app.callback.SearchItemClickListener;
import app.callback.SearchResultCallback;
import app.callback.SearchSaveHistoryToken;
import app.callback.SearchLoadHistoryToken;
import app.callback.SearchTagClickListener;
import app.refresh.Constants;
import com.gyf.immersionbar.ImmersionBar;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SreachActivity extends BaseActivity {

    public EditText etSelete;
    public LinearLayout llClearJilu;//清楚历史记录
    public LinearLayout tvLishi;
    public View tvView;
    public TextView tvNull;
    public TagContainerLayout tagLayout;
    public TagContainerLayout tagLayout2;
    public TextView tvKeywords;
    public TextView tvItemSize;
    public LinearLayout llSearch;
    public View vwView;
    public RecyclerView listview;
    public LinearLayout llCenter;
    public ImageView img1;
    public TextView tv1;
    public ImageView img2;
    public TextView tv2;
    public ImageView img3;
    public TextView tv3;
    /**
     * Set by setKeyword and the search button, but search() reads etSelete directly rather than
     * this field.
     */
    public String keyword = "";
    //搜索结果
    public SearchAdapter adapter;
    /**
     * Replaced by the Gson result on each save, so it can become null when nothing is stored.
     */
    public List<SPEntity> savedHistory = new ArrayList<>();
    public String str_string = "";
    /**
     * Stored history in storage order, oldest first, rebuilt from preferences on every load and
     * save.
     */
    public List<SPEntity> storedHistory = new ArrayList<>();
    /**
     * Newest-first copy of the stored history, filled only by loadHistory.
     */
    public List<SPEntity> shownHistory = new ArrayList<>();
    /**
     * Texts handed to tagLayout, rebuilt in the display order each time.
     */
    public List<String> historyTags = new ArrayList<>();
    public List<String> hotwords = new ArrayList<>();
    /**
     * The same list object is given to the adapter and read by index in the three fixed slots of
     * onViewClicked.
     */
    public List<SearchEntity.ListBean> results = new ArrayList<>();

    //供外部回调类调用
    public static String setKeyword(SreachActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static void doSearch(SreachActivity activity) {
        activity.search();
    }

    public static void doSaveHistory(SreachActivity activity) {
        activity.saveHistory();
    }

    public static String getKeyword(SreachActivity activity) {
        return activity.keyword;
    }

    /**
     * Uses the edit field's window token, so etSelete must already be bound; flag 0 adds no extra
     * hide conditions.
     */
    public static void hideKeyboard(SreachActivity activity) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.etSelete.getWindowToken(), 0);
    }

    @Override
    public void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listview.setLayoutManager(layoutManager);
        // The adapter shares the results list instead of holding its own copy.
        adapter = new SearchAdapter(R.layout.item_search_layout, results);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        // History tags are shown before the first request goes out. The field is then cleared, so
        // the opening search sends an empty "key".
        loadHistory();
        setListeners();
        etSelete.setText("");
        search();

    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // reset drops any earlier ImmersionBar settings. A white status bar needs dark icons to
        // stay readable, and init applies all of it.
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor(R.color.white);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.navigationBarColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sreach;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        // Stays null for the back, search and clear cases, so only the three slot cases start an
        // activity at the end.
        Intent intent=null;
        Bundle bundle;
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.img_serach:
                // History is saved from the current text before the search runs; search() then
                // sends that same text.
                saveHistory();
                keyword = etSelete.getText().toString().trim();
                search();
                break;
            // The three fixed slots open entries 0, 1 and 2 of results, so each needs at least
            // that many entries. Without a stored user id the login screen opens instead.
            case R.id.ll_1:
                String userID=ShareUtils.getString(this,"userid","");
                if(userID.equals("")){
                    ToastUtil.showTextToas(this,"登录之后才能继续操作哦~");
                    intent=new Intent(this, LoginActivity.class);
                }else {
                    intent = new Intent(this, DetailActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id",  results.get(0).getCartoon_id() + "");
                    intent.putExtras(bundle);
                }
                break;
            case R.id.ll_2:
                String userID2=ShareUtils.getString(this,"userid","");
                if(userID2.equals("")){
                    ToastUtil.showTextToas(this,"登录之后才能继续操作哦~");
                    intent=new Intent(this, LoginActivity.class);
                }else {
                    intent = new Intent(this, DetailActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id", results.get(1).getCartoon_id()  + "");
                    intent.putExtras(bundle);
                }

                break;
            case R.id.ll_3:
                String userID3=ShareUtils.getString(this,"userid","");
                if(userID3.equals("")){
                    ToastUtil.showTextToas(this,"登录之后才能继续操作哦~");
                    intent=new Intent(this, LoginActivity.class);
                }else {
                    intent = new Intent(this, DetailActivity.class);
                    bundle = new Bundle();
                    bundle.putString("id",  results.get(2).getCartoon_id() + "");
                    intent.putExtras(bundle);
                }
                break;
            case R.id.ll_clear_jilu:
                // Writing an empty string makes loadHistory's Gson parse return null, which
                // empties the tag row.
                ShareUtils.putString(this,"str","");
                loadHistory();
                break;
        }
        if (intent!=null){
            startActivity(intent);
        }

    }

    public final void setListeners() {
        // The listener gets this activity and can reach it through the static helpers above.
        etSelete.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * Reads the stored list, reverses it into shownHistory and shows it as tags. An empty or missing
     * "str" value makes Gson return null, so the tag row is cleared.
     */
    public final void loadHistory() {
        storedHistory.clear();
        shownHistory.clear();
        // Example: stored [a, b, c] becomes shownHistory [c, b, a], so the latest query is the
        // first tag.
        String historyJson = ShareUtils.getString(this, "str", "");
        Gson gson = new Gson();
        List<SPEntity> history = gson
                .fromJson(historyJson, new SearchLoadHistoryToken(this).getType());
        if (history != null) {
            shownHistory.addAll(history);
            java.util.Collections.reverse(shownHistory);
        }

        historyTags.clear();
        for (int i = 0; i < shownHistory.size(); i++) {
            historyTags.add(shownHistory.get(i).getText());
        }
        tagLayout.setTags(historyTags);
        // The click listener is set again on each load; tagLayout keeps only the last one.
        tagLayout.setOnTagClickListener(new SearchTagClickListener(this));
    }


    /**
     * Builds a map with the source constant and the trimmed edit text. It reads the "base"
     * preference for the address, then sends the request with SearchResultCallback as the
     * receiver.
     */
    public final void search() {
        Map<String,Object> map=new HashMap<>();
        map.put("source",Constants.SOURCE);
        map.put("key",etSelete.getText().toString().trim());
        // A stored "interface" value of "1" picks the client built with the bundled "ssl.bks"
        // keystore; any other value, including none, uses a plain client.
        if (ShareUtils.getString(this, "interface", "").equals("1")) {

            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(SreachActivity.this, "base", ""), true, "ssl.bks", "123456");
            // Both branches replace the shared APP.requestHelper and APP.requestServices, so later
            // requests anywhere in the app use the client built here.
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            APP.requestHelper.execute(APP.requestServices.search(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map,"更新"))),new SearchResultCallback(this));
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(SreachActivity.this, ShareUtils.getString(this, "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            APP.requestHelper.execute(APP.requestServices.search(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map,"更新"))),new SearchResultCallback(this));
        }
    }

    /**
     * Does nothing when the trimmed input is empty. Otherwise it drops stored entries with the
     * same text, appends the new one, shows the list newest first and stores it oldest first.
     */
    public final void saveHistory() {
        storedHistory.clear();
        shownHistory.clear();
        if(!etSelete.getText().toString().trim().equals("")){
            Gson gson = new Gson();
            savedHistory = gson
                    .fromJson(ShareUtils.getString(this, "str", ""), new SearchSaveHistoryToken(this).getType());
            if (savedHistory != null) {
                storedHistory.addAll(savedHistory);
            }

            // Example: stored [a, b] and input "a" gives [b] after removal and [b, a] after the
            // add. Tags then show a, b, and [b, a] is written back.
            if (storedHistory.size() > 0) {
                //遍历遍历删除已存在的的条目
                for (int i = 0; i < storedHistory.size(); i++) {
                    // Matching is exact, case-sensitive comparison against the trimmed input.
                    if (storedHistory.get(i).getText().equals(etSelete.getText().toString().trim())) {
                        storedHistory.remove(i);
                    }
                }
            }

            SPEntity spEntity=new SPEntity();
            spEntity.setText(etSelete.getText().toString().trim());
            storedHistory.add(spEntity);
            // Reversed for display only; it is turned back before storing.
            java.util.Collections.reverse(storedHistory);

            historyTags.clear();
            for (int i = 0; i < storedHistory.size(); i++) {
                historyTags.add(storedHistory.get(i).getText());
            }
            tagLayout.setTags(historyTags);
            java.util.Collections.reverse(storedHistory);
            ShareUtils.putString(this, "str", gson.toJson(storedHistory));
        }
    }

}
