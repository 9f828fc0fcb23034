/*
 * Sign-in screen. It sets up a task list, highlights one of two tabs and sends three kinds of
 * request: the sign-in index for a tab type, the sign-in itself, and claiming a task's gold.
 * Replies go to the callback classes, which read and replace this activity's lists and read the
 * type through the accessors. currentType records the selected tab, 1 for the everyday tab and 2
 * for the new tab, and it is set before each index load. Every request first rebuilds the shared
 * APP.requestHelper and APP.requestServices from the "interface" and "base" preferences, then
 * posts a map holding the stored user id.
 */
package com.velnofen.cartoon1119.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.SignIndexEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.SignItemClickListener;
import app.callback.SignInfoCallback;
import app.callback.SignSuccessCallback;
import app.callback.SignCompleteCallback;
import app.adapter.SignDayAdapter;
import app.adapter.TaskAdapter;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignActivity extends BaseActivity {
    public RecyclerView mRecyclerView;
    public LinearLayout llTop;
    public ImageView imgBack;
    public TextView tvCoin;
    public TextView tvDays;
    public TextView tvEveryday;
    public View lineEveryday;
    public LinearLayout llEveryday;
    public TextView tvNew;
    public View lineNew;
    public LinearLayout llNew;
    public RecyclerView mRecyclerView1;
    public TextView tvSign;

    /**
     * signDays and taskList start empty and are replaced through the setters. The task adapter is
     * built on the taskList object that exists when initViews runs.
     */
    public SignDayAdapter signDayAdapter;
    public TaskAdapter taskAdapter;
    public List<Integer> signDays = new ArrayList<>();
    public List<SignIndexEntity.TaskListBean> taskList = new ArrayList<>();
    /**
     * 1 selects everyday tasks and 2 selects new-user tasks. The value is sent as "type" in
     * loadSignIndex.
     */
    public int currentType = 1;

    // Accessors used by the callback and listener classes
    public List<Integer> getSignDays() {
        return signDays;
    }

    public void setSignDays(List<Integer> signDays) {
        this.signDays = signDays;
    }

    public List<SignIndexEntity.TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<SignIndexEntity.TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public int getCurrentType() {
        return currentType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initViews() {
        // 初始化任务列表
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView1.setLayoutManager(llManager);
        // Each task row is inflated from item_sign_listlayout and backed by taskList.
        taskAdapter = new TaskAdapter(R.layout.item_sign_listlayout, taskList);
        mRecyclerView1.setAdapter(taskAdapter);
        // Taps on task rows go to SignItemClickListener, which holds this activity.
        taskAdapter.setOnItemClickListener(new SignItemClickListener(SignActivity.this));
        // 默认拉取每日任务
        currentType = 1;
        // The first load uses type 1, matching the everyday tab.
        loadSignIndex(currentType);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.navigationBarColor("#ffffff");
        statusBar.init();
        // Top padding equal to the status bar height pushes the header below the status bar, which
        // shows light icons here.
        llTop.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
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
            case R.id.ll_everyday:
                // resetTabs greys both tabs first, then the chosen tab is highlighted. Reversing
                // the order would wipe out the highlight. Setting currentType before loading keeps
                // the type the callbacks read equal to the one requested.
                resetTabs();
                tvEveryday.setTextColor(Color.parseColor("#353535"));
                lineEveryday.setVisibility(View.VISIBLE);
                tvEveryday.setTextSize(16);
                currentType = 1;
                loadSignIndex(currentType);
                break;
            case R.id.ll_new:
                resetTabs();
                tvNew.setTextColor(Color.parseColor("#353535"));
                lineNew.setVisibility(View.VISIBLE);
                tvNew.setTextSize(16);
                currentType = 2;
                loadSignIndex(currentType);
                break;
            case R.id.tv_sign:
                doSign();
                break;
        }
    }

    /**
     * Unselected style: grey text at 14 and a hidden underline. INVISIBLE keeps the line's space,
     * so the tab does not shift when it is selected.
     */
    public final void resetTabs() {
        tvEveryday.setTextColor(Color.parseColor("#B6B6B6"));
        lineEveryday.setVisibility(View.INVISIBLE);
        tvEveryday.setTextSize(14);
        tvNew.setTextColor(Color.parseColor("#B6B6B6"));
        lineNew.setVisibility(View.INVISIBLE);
        tvNew.setTextSize(14);
    }

    // 调用签到首页数据
    public final void loadSignIndex(int type) {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from the "userid" preference; if it is absent, the empty default is
        // sent.
        map.put("user_id", ShareUtils.getString(SignActivity.this, "userid", ""));
        map.put("type", type);
        // When "interface" is "1", the client is rebuilt with the bundled ssl.bks keystore;
        // otherwise a plain client is built. Each call replaces the shared APP.requestHelper and
        // APP.requestServices.
        if (ShareUtils.getString(SignActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(SignActivity.this, ShareUtils.getString(SignActivity.this, "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(SignActivity.this, ShareUtils.getString(SignActivity.this, "base", ""));
        }
        // Services are recreated from the helper that was just built, so the request below uses
        // the new client.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The reply goes to SignInfoCallback, which holds this activity.
        APP.requestHelper.execute(APP.requestServices.signindex(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "签到首页数据"))), new SignInfoCallback(SignActivity.this));
    }

    // 调用签到接口
    public final void doSign() {
        // Only the user id is sent, so signing in does not depend on the selected tab. The reply
        // goes to SignSuccessCallback.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(SignActivity.this, "userid", ""));
        if (ShareUtils.getString(SignActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(SignActivity.this, ShareUtils.getString(SignActivity.this, "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(SignActivity.this, ShareUtils.getString(SignActivity.this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.sign(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "签到"))), new SignSuccessCallback(SignActivity.this));
    }

    /**
     * Claims the gold for one task. It sends the user id and the given task id, rebuilds the
     * client as the other requests do, and passes the reply to SignCompleteCallback.
     */
    public final void receiveTaskGold(String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(SignActivity.this, "userid", ""));
        map.put("task_id", taskId);
        if (ShareUtils.getString(SignActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(SignActivity.this, ShareUtils.getString(SignActivity.this, "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(SignActivity.this, ShareUtils.getString(SignActivity.this, "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.taskgetgold(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "领取任务金币"))), new SignCompleteCallback(SignActivity.this));
    }
}
