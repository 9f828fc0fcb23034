/*
 * Shows a grid of VIP options fetched from the server and starts payment requests for them.
 * initViews creates the IWXAPI from the stored "wxid" and registers PayResultReceiver for the
 * "com.zhibo.show" broadcast. It then sets up a two-column grid whose VipAdapter is built over
 * vipList, and calls loadVipList; onDestroy unregisters that receiver. loadVipList and
 * requestPayment each rebuild the shared APP.requestHelper and APP.requestServices from
 * preferences, then hand the response to VipInfoCallback or VipPayCallback. Those callbacks and
 * VipItemClickListener reach back into the activity through the static accessors, which read or
 * overwrite payType, payId, vipList and wxApi.
 */
package com.velnofen.cartoon1119.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.VIPEnetity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.VipItemClickListener;
import app.callback.VipInfoCallback;
import app.callback.VipPayCallback;
import app.callback.VipPayResultHandler;
import app.adapter.VipAdapter;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIPActivity extends BaseActivity {
    public ImageView imgBack;
    public TextView tvCzdetail;
    public ImageView imgHead;
    public TextView tvName;
    public TextView tvTime;
    public RecyclerView mRecyclerView;
    public LinearLayout llCz;
    public LinearLayout llWx;
    public LinearLayout llAli;
    public LinearLayout llPay;
    public ImageView imgComit;
    public TextView tvComit;
    public VipAdapter adapter;
    public List<VIPEnetity.ListBean> vipList = new ArrayList<>();
    /**
     * Sent as pay_type by requestPayment; it starts at 1, and only the ll_wx and ll_ali branches
     * of onViewClicked change it.
     */
    public int payType = 1;//支付方式 1:微信 2:支付宝
    /**
     * Sent as pay_id; it stays empty until setPayId is called, so a payment requested before that
     * sends an empty pay_id.
     */
    public String payId = "";
    public IWXAPI wxApi;
    public PayResultReceiver receiver;
    /**
     * Created when the activity object is constructed, before onCreate runs, and given the
     * activity itself.
     */
    public Handler handler = new VipPayResultHandler(this);

    // Static accessors used by the callback classes
    public static int setPayType(VIPActivity activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static String setPayId(VIPActivity activity, String payId) {
        activity.payId = payId;
        return payId;
    }

    public static List<VIPEnetity.ListBean> getVipList(VIPActivity activity) {
        return activity.vipList;
    }

    /**
     * Takes a raw List, so element types are not checked on assignment; the field reference is
     * replaced rather than the existing list being filled.
     */
    public static List setVipList(VIPActivity activity, List vipList) {
        activity.vipList = vipList;
        return vipList;
    }

    public static void refreshVipList(VIPActivity activity) {
        activity.loadVipList();
    }

    public static void startPayment(VIPActivity activity, String vipId) {
        activity.requestPayment(vipId);
    }

    public static IWXAPI getWxApi(VIPActivity activity) {
        return activity.wxApi;
    }

    /**
     * Maps the int extra "type" to a toast: 0 shows the success message and any other value shows
     * the failure message. A broadcast with no "type" extra reads as the default 0, so it shows
     * success.
     */
    class PayResultReceiver extends BroadcastReceiver {
        public PayResultReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("type", 0) == 0) {
                showToast("支付成功");
            } else {
                showToast("支付失败");
            }
        }
    }

    @Override
    public void initViews() {
        // The app id comes from the "wxid" preference; with none stored, an empty string is
        // passed.
        wxApi = WXAPIFactory.createWXAPI(this, ShareUtils.getString(this, "wxid", ""));
        receiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter("com.zhibo.show");
        // Registered here and unregistered in onDestroy; the two must stay paired, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(receiver, filter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // mRecyclerView must already have been bound by ButterKnife.bind in initData, or this call
        // dereferences null. The adapter is given the vipList object that exists at this moment.
        adapter = new VipAdapter(R.layout.item_viplist_layout, vipList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipItemClickListener(this));
        loadVipList();
    }

    @Override
    public void initData() {
        // Fills the view fields through VIPActivity_ViewBinding, which also attaches the listeners
        // that lead to onViewClicked.
        ButterKnife.bind(this);
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor("#FF6853");
        statusBarUtils.statusBarDarkFont(false);
        statusBarUtils.navigationBarColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before super.onCreate, which is where the base class applies the window
        // settings.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Reached from the click listeners attached in VIPActivity_ViewBinding. Every payment branch
     * sends type "2". The wx and ali branches first highlight their own row with
     * R.mipmap.payselect, clear the other row and set payType, so the request carries the chosen
     * value.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_czdetail:
                Intent intent = new Intent(this, CZorDSActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_cz:
                requestPayment("2");
                break;
            case R.id.ll_wx:
                llWx.setBackgroundResource(R.mipmap.payselect);
                llAli.setBackgroundResource(0);
                payType = 1;
                requestPayment("2");
                break;
            case R.id.ll_ali:
                llWx.setBackgroundResource(0);
                llAli.setBackgroundResource(R.mipmap.payselect);
                payType = 2;
                requestPayment("2");
                break;
        }
    }

    public final void loadVipList() {
        // The only parameter is user_id from preferences, or "" if none is stored.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", ShareUtils.getString(this, "userid", ""));
        // When the "interface" preference is "1", the helper is built with the certificate
        // initializer and the ssl.bks keystore; any other value, including an absent one, uses
        // plain init. Both take the "base" preference as the address, and the result overwrites
        // the static fields on APP.
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1")
                ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "123456")
                : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The viplist response goes to VipInfoCallback, which holds this activity.
        APP.requestHelper.execute(APP.requestServices.viplist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "VIP列表"))), new VipInfoCallback(this));
    }

    public final void requestPayment(String vipId) {
        // Example: after tapping ll_ali with no pay id set, the map holds user_id, type "2",
        // pay_id "" and pay_type 2.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", ShareUtils.getString(this, "userid", ""));
        params.put("type", vipId);
        params.put("pay_id", payId);
        params.put("pay_type", payType);
        // Repeats loadVipList's helper setup, so each payment request uses the preferences as they
        // are at that moment.
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1")
                ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "123456")
                : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // Calls the pment service method and hands its result to VipPayCallback.
        APP.requestHelper.execute(APP.requestServices.pment(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "发起支付"))), new VipPayCallback(this));
    }
}
