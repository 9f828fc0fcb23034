/*
 * A recharge screen that shows a three-column grid of price options loaded from the server and
 * submits a payment request for the chosen option and channel. The static accessors let the
 * listener, callback and handler classes in app.callback read and write this activity's state and
 * start requests. Before each request, the shared APP.requestHelper and APP.requestServices are
 * rebuilt from stored settings. A broadcast receiver shows a success or failure toast, and it is
 * registered in initViews and removed in onDestroy.
 */
package com.velnofen.cartoon1119.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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
import com.velnofen.cartoon1119.entity.PListEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.UIHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adapter.RechargePriceAdapter;
import app.callback.AllCZCallback;
import app.callback.AllCZPayCallback;
import app.callback.AllCZPayResultHandler;
import app.callback.RechargeItemClickListener;

import com.gyf.immersionbar.ImmersionBar;

import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCZActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvTitle;
    public RecyclerView mRecyclerView;
    public LinearLayout llWx;
    public LinearLayout llAli;
    public LinearLayout llPay;
    public ImageView imgComit;
    public TextView tvComit;
    public LinearLayout llCz;
    public TextView tvText;
    public TextView tvCoin;
    /**
     * 1 after the ll_wx row is chosen and 2 after the ll_ali row is chosen; sent as "pay_type".
     */
    public int payType = 1;
    /**
     * Sent as "pay_id"; it stays empty until setPayId stores a value.
     */
    public String payId = "";
    /**
     * Sent as "type" by each onViewClicked submission.
     */
    public int type = 0;
    /**
     * This list instance is handed to the adapter in initViews; setDataList only replaces this
     * field.
     */
    public List<PListEntity.ListBean> dataList = new ArrayList<>();
    public IWXAPI wxApi;
    public CoinBroadcastReceiver receiver;
    public RechargePriceAdapter adapter;
    public Handler handler = new AllCZPayResultHandler(this);

    // 供回调类读写本页面状态
    public static int setType(AllCZActivity activity, int type) {
        activity.type = type;
        return type;
    }

    public static String setPayId(AllCZActivity activity, String payId) {
        activity.payId = payId;
        return payId;
    }

    public static List<PListEntity.ListBean> getDataList(AllCZActivity activity) {
        return activity.dataList;
    }

    /**
     * Accepts a raw List, so element types are not checked, and returns the list it stored, like
     * the other setters.
     */
    public static List setDataList(AllCZActivity activity, List list) {
        activity.dataList = list;
        return list;
    }

    public static int getType(AllCZActivity activity) {
        return activity.type;
    }

    public static int setPayType(AllCZActivity activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static RechargePriceAdapter getAdapter(AllCZActivity activity) {
        return activity.adapter;
    }

    /**
     * Submits with the given type and the activity's current payType and payId.
     */
    public static void requestPayment(AllCZActivity activity, int type) {
        activity.submitPayment(type);
    }

    public static void requestPayList(AllCZActivity activity) {
        activity.loadPayList();
    }

    public static IWXAPI getWxApi(AllCZActivity activity) {
        return activity.wxApi;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_cz;
    }

    /**
     * fullScreen must be false before super.onCreate, because BaseActivity.onCreate reads it there
     * to decide whether to set FLAG_FULLSCREEN.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // BaseActivity calls initData after setContentView and before initViews, so the views are
        // bound here before initViews uses the fields.
        ButterKnife.bind(this);
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        // Resets the bar settings applied by BaseActivity.onCreate and reapplies them with a white
        // navigation bar added.
        statusBarUtils.reset();
        statusBarUtils.statusBarColor("#ffffff");
        statusBarUtils.fitsSystemWindows(true);
        statusBarUtils.navigationBarColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public void initViews() {
        tvTitle.setText("");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        adapter = new RechargePriceAdapter(R.layout.item_plist_layout, dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RechargeItemClickListener(AllCZActivity.this));

        // The price list arrives later through AllCZCallback, which reaches the activity through
        // the static accessors.
        loadPayList();
        // The app id is read through ShareUtils under the "wxid" key; an empty string is used when
        // it is absent.
        wxApi = WXAPIFactory.createWXAPI(AllCZActivity.this, ShareUtils.getString(this, "wxid", ""));

        receiver = new CoinBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.zhibo.show");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, filter);

        tvText.setText("" + ShareUtils.getString(this, "qq", "") + "），我们将会为您解决。");
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Sends only user_id. When the stored "interface" value equals "1", the helper is built with
     * the certificate-based initializer, and otherwise with plain init; both use the stored "base"
     * address. The new helper and services replace the static APP instances for every caller.
     */
    public final void loadPayList() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(this, "userid", ""));
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "", "123456") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.pmentlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, ""))), new AllCZCallback(this));
    }


    /**
     * Reached through the click listeners attached by AllCZActivity_ViewBinding. Picking either
     * channel row highlights it, clears the other row, stores payType and submits at once, so the
     * channel takes effect before the request is built.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_wx:
                llWx.setBackgroundResource(R.mipmap.payselect);
                llAli.setBackgroundResource(0);
                payType = 1;
                submitPayment(type);
                break;
            case R.id.ll_ali:
                llWx.setBackgroundResource(0);
                llAli.setBackgroundResource(R.mipmap.payselect);
                payType = 2;
                submitPayment(type);
                break;
            case R.id.ll_cz:
                submitPayment(type);
                break;
            case R.id.tv_text:
                // Opens an ACTION_VIEW intent on a URI built from the stored "qq" value followed
                // by "&version=1".
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + ShareUtils.getString(AllCZActivity.this, "qq", "") + "&version=1")));
                break;
        }
    }

    /**
     * Shows the loading dialog before the request starts. The body carries user_id, the type
     * argument, and the current payId and payType, and AllCZPayCallback receives the response.
     */
    public final void submitPayment(int type) {
        UIHelper.showDialogForLoading(this, "");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(this, "userid", ""));
        map.put("type", type);
        map.put("pay_id", payId);
        map.put("pay_type", payType);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "", "123456") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.pment(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, ""))), new AllCZPayCallback(this));
    }

    class CoinBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An absent "type" extra defaults to 0, so it counts as success; any nonzero value
            // shows the failure toast.
            if (intent.getIntExtra("type", 0) == 0) {
                showToast("支付成功");
            } else {
                showToast("支付失败");
            }
        }
    }

}
