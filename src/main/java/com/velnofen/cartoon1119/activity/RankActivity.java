/*
 * Shows a ranking list with six tabs. Each tab selects a numeric rank type from 1 to 6 that is
 * sent to the server. onViewClicked restyles the tabs, stores the new rankType and calls
 * loadRankData. loadRankData rebuilds the shared APP request client and hands the reply to
 * RankLoadCallback. The rows come from rankList, the list object given to RankAdapter in
 * initViews.
 */
package com.velnofen.cartoon1119.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.RankEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.RankChildClickListener;
import app.callback.RankItemClickListener;
import app.callback.RankLoadCallback;
import app.adapter.RankAdapter;
import app.refresh.Constants;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankActivity extends BaseActivity {

    /**
     * Static reference to the most recently initialised activity. It is set in initData and never
     * cleared in this class.
     */
    public static RankActivity instance;
    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvRq;
    public View rqline;
    public TextView tvNew;
    public View newLine;
    public TextView tvOver;
    public View overLine;
    public TextView tvUpdate;
    public View updateLine;
    public TextView tvPiao;
    public View piaoLine;
    public TextView tvSc;
    public View scLine;
    public RecyclerView mRecyclerView;


    public RankAdapter rankAdapter;
    /**
     * setRankList only replaces this field, not the list object the adapter was built with in
     * initViews.
     */
    public List<RankEntity.ListBean> rankList = new ArrayList<>();

    public List<RankEntity.ListBean> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankEntity.ListBean> rankList) {
        this.rankList = rankList;
    }

    /**
     * Value sent as the "type" parameter: 1 to 6 in tab order (tv_rq, tv_new, tv_over, tv_update,
     * tv_piao, tv_sc). It starts at 1 so the first load matches the tab highlighted in initViews.
     */
    public int rankType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }



    @Override
    public void initData() {
        // Creates RankActivity_ViewBinding, which assigns every view field. initViews dereferences
        // those fields, so it relies on this having run first.
        ButterKnife.bind(this);
        instance = this;
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        // reset discards any earlier settings on this builder. The bars are then made white with
        // dark status-bar icons, and nothing takes effect until init.
        statusBarUtils.reset();
        statusBarUtils.statusBarColor(R.color.white);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.barColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public void initViews() {
        tvTitle.setText("排行榜");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankAdapter(R.layout.item_rank_layout, rankList);
        mRecyclerView.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(new RankItemClickListener(this));
        rankAdapter.setOnItemChildClickListener(new RankChildClickListener(this));
        //默认人气
        tvRq.setTextColor(Color.parseColor("#353535"));
        // Only the styling is set here; rankType already defaults to 1, so the loadRankData call
        // below requests this highlighted tab.
        rqline.setVisibility(View.VISIBLE);

        loadRankData();
    }

    public void onViewClicked(View view) {
        // Runs before the switch on every click, so all tabs are greyed before the clicked one is
        // highlighted. For example, tapping tv_new leaves only tvNew dark with newLine visible,
        // sets rankType to 2 and reloads with type 2.
        resetTabStyles();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.tv_rq:
                tvRq.setTextColor(Color.parseColor("#353535"));
                rqline.setVisibility(View.VISIBLE);
                rankType = 1;
                break;
            case R.id.tv_new:
                tvNew.setTextColor(Color.parseColor("#353535"));
                newLine.setVisibility(View.VISIBLE);
                rankType = 2;
                break;
            case R.id.tv_over:
                tvOver.setTextColor(Color.parseColor("#353535"));
                overLine.setVisibility(View.VISIBLE);
                rankType = 3;
                break;
            case R.id.tv_update:
                tvUpdate.setTextColor(Color.parseColor("#353535"));
                updateLine.setVisibility(View.VISIBLE);
                rankType = 4;
                break;
            case R.id.tv_piao:
                tvPiao.setTextColor(Color.parseColor("#353535"));
                piaoLine.setVisibility(View.VISIBLE);
                rankType = 5;
                break;
            case R.id.tv_sc:
                tvSc.setTextColor(Color.parseColor("#353535"));
                scLine.setVisibility(View.VISIBLE);
                rankType = 6;
                break;
            default:
                return;
        }
        // Reached only for the six tab ids; the back button and any other id return before a
        // request is made.
        loadRankData();
    }


    /**
     * Unselected look is grey text and an INVISIBLE underline. Unlike GONE, INVISIBLE keeps each
     * underline's space, so the tab row does not shift when the selection changes.
     */
    public final void resetTabStyles() {
        tvRq.setTextColor(Color.parseColor("#868686"));
        tvNew.setTextColor(Color.parseColor("#868686"));
        tvOver.setTextColor(Color.parseColor("#868686"));
        tvUpdate.setTextColor(Color.parseColor("#868686"));
        tvPiao.setTextColor(Color.parseColor("#868686"));
        tvSc.setTextColor(Color.parseColor("#868686"));
        rqline.setVisibility(View.INVISIBLE);
        newLine.setVisibility(View.INVISIBLE);
        overLine.setVisibility(View.INVISIBLE);
        updateLine.setVisibility(View.INVISIBLE);
        piaoLine.setVisibility(View.INVISIBLE);
        scLine.setVisibility(View.INVISIBLE);
    }

    public void loadRankData(){
        // Request parameters are the fixed source from Constants plus the current rankType.
        Map<String, Object> map = new HashMap<>();
        map.put("source", Constants.source);
        map.put("type", rankType);
        // "1" selects the client backed by the bundled keystore
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        }
        // The client is rebuilt on every load from the stored "base" URL and written to the static
        // APP fields, so later readers of APP.requestHelper get this client.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The map passes through HttpHelper.OnMap and createRequestBodies before userrank is
        // called. The reply is delivered to RankLoadCallback, which is constructed with this
        // activity.
        APP.requestHelper.execute(APP.requestServices.userrank(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "排行榜数据"))), new RankLoadCallback(this));
    }

}
