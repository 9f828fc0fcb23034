/*
 * Shows one of three record lists for the current user, chosen by the integer "type" extra: 1 for
 * recharge records, 2 for award records, and any other value for VIP order records. initViews
 * picks the title, row layout and adapter, then calls the matching load method. Each load method
 * rebuilds the shared APP request helper, posts the user id, and hands the response to its own
 * callback class. Those callbacks reach the lists through the static accessors, and only the
 * adapter of the chosen type is ever created.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.AwardRecordEntity;
import com.velnofen.cartoon1119.entity.CZEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.DSRecordListCallback;
import app.callback.CZRecordListCallback;
import app.callback.VipRecordListCallback;
import app.adapter.VipOrderAdapter;
import app.adapter.RechargeRecordAdapter;
import app.adapter.AwardRecordAdapter;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CZorDSActivity extends BaseActivity {
    public ImageView imgBack;
    public TextView tvTitle;
    public RecyclerView mRecyclerView;
    public LinearLayout llNo;

    /**
     * Each list is handed to its adapter when that adapter is built in initViews; the set
     * accessors below replace only this field's reference.
     */
    public List<CZEntity> chargeList = new ArrayList<>();
    public RechargeRecordAdapter chargeAdapter;

    public List<CZEntity> vipList = new ArrayList<>();
    public VipOrderAdapter vipAdapter;

    public List<AwardRecordEntity> awardList = new ArrayList<>();
    public AwardRecordAdapter awardAdapter;

    // Accessors used by the callback classes
    public static List<AwardRecordEntity> getAwardList(CZorDSActivity activity) {
        return activity.awardList;
    }

    public static List setAwardList(CZorDSActivity activity, List awardList) {
        activity.awardList = awardList;
        return awardList;
    }

    public static List<CZEntity> getChargeList(CZorDSActivity activity) {
        return activity.chargeList;
    }

    public static List setChargeList(CZorDSActivity activity, List chargeList) {
        activity.chargeList = chargeList;
        return chargeList;
    }

    public static List<CZEntity> getVipList(CZorDSActivity activity) {
        return activity.vipList;
    }

    public static List setVipList(CZorDSActivity activity, List vipList) {
        activity.vipList = vipList;
        return vipList;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_czor_ds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Full-screen mode is turned off before super.onCreate runs; the bars are styled later in
        // initData through ImmersionBar instead.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // Extras must be present, or getExtras returns null and this throws. A bundle without
        // "type" makes getInt return 0, which falls through to the VIP branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle.getInt("type") == 1) {
            tvTitle.setText("充值记录");
            mRecyclerView.setLayoutManager(new LinearLayoutManager(CZorDSActivity.this));
            chargeAdapter = new RechargeRecordAdapter(R.layout.item_czords_layout, chargeList);
            mRecyclerView.setAdapter(chargeAdapter);
            loadChargeRecords();
        } else if (bundle.getInt("type") == 2) {
            tvTitle.setText("打赏记录");
            mRecyclerView.setLayoutManager(new LinearLayoutManager(CZorDSActivity.this));
            awardAdapter = new AwardRecordAdapter(R.layout.item_ds_layout, awardList);
            mRecyclerView.setAdapter(awardAdapter);
            loadAwardRecords();
        } else {
            tvTitle.setText("会员记录");
            mRecyclerView.setLayoutManager(new LinearLayoutManager(CZorDSActivity.this));
            vipAdapter = new VipOrderAdapter(R.layout.item_viprecord_layout, vipList);
            mRecyclerView.setAdapter(vipAdapter);
            loadVipRecords();

        }


    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // Settings collect on this builder and take effect at init(); reset() first drops earlier
        // settings for this activity.
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor(R.color.white);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.navigationBarColor("#ffffff");
        statusBarUtils.init();
    }

    /**
     * Takes no View argument, unlike the comment screens, and only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    public final void loadAwardRecords() {
        Map<String, Object> map = new HashMap<>();
        // An absent user id is sent as an empty string.
        map.put("user_id", ShareUtils.getString(CZorDSActivity.this, "userid", ""));

        // interface "1" selects the client that loads the bundled SSL keystore
        if (ShareUtils.getString(CZorDSActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(CZorDSActivity.this, ShareUtils.getString(CZorDSActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(CZorDSActivity.this, ShareUtils.getString(CZorDSActivity.this, "base", ""));
        }

        // The helper and service are rebuilt on each load and left in APP's static fields for
        // whichever request runs next.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // Award records are requested with user_id alone; no type field is sent, unlike the other
        // two loads.
        APP.requestHelper.execute(APP.requestServices.awardrecord(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "打赏记录"))), new DSRecordListCallback(CZorDSActivity.this));

    }

    /**
     * Recharge and VIP records share the pmentrecord call and differ only by type, label and
     * callback: type 1 here, type 2 in loadVipRecords.
     */
    public final void loadChargeRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(CZorDSActivity.this, "userid", ""));
        map.put("type", 1);

        if (ShareUtils.getString(CZorDSActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(CZorDSActivity.this, ShareUtils.getString(CZorDSActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(CZorDSActivity.this, ShareUtils.getString(CZorDSActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.pmentrecord(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "充值记录"))), new CZRecordListCallback(CZorDSActivity.this));

    }

    public final void loadVipRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(CZorDSActivity.this, "userid", ""));
        // Type 2 asks pmentrecord for VIP order records instead of recharges.
        map.put("type", 2);

        if (ShareUtils.getString(CZorDSActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(CZorDSActivity.this, ShareUtils.getString(CZorDSActivity.this, "base", ""), true, "ssl.bks", "YOUR_KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(CZorDSActivity.this, ShareUtils.getString(CZorDSActivity.this, "base", ""));
        }

        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.pmentrecord(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "会员记录"))), new VipRecordListCallback(CZorDSActivity.this));

    }
}
