/*
 * Lets the user pick a coin recharge package from a three-column grid, start a payment, and see
 * the result as a toast. initViews creates the payment SDK API from the stored "wxid", registers
 * PayResultReceiver for the "com.zhibo.show" action, sets up CoinAdapter and requests the price
 * list; onDestroy unregisters that receiver. Tapping a payment method records payType 1 or 2 and,
 * like the recharge button, immediately calls startPay("1") with the current payId and payType.
 * Each request rebuilds the static APP.requestHelper and APP.requestServices from the stored
 * "interface" and "base" preferences before posting, and its reply goes to a callback given this
 * activity.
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
import com.velnofen.cartoon1119.entity.CoinEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.CoinItemClickListener;
import app.callback.RechargeCoinCallback;
import app.callback.PayOrderCallback;
import app.callback.RechargePayResultHandler;
import app.adapter.CoinAdapter;
import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeCoinActivity extends BaseActivity {

    public TextView tvCzdetail;
    public RecyclerView mRecyclerView;
    public ImageView imgBack;
    public LinearLayout llWx;
    public LinearLayout llAli;
    public LinearLayout llPay;
    public ImageView imgHead;
    public TextView tvName;
    public TextView tvCoin;
    public TextView tvText;
    public ImageView imgComit;
    public LinearLayout llCz;
    public TextView tvComit;


    public CoinAdapter coinAdapter;
    /**
     * 1 is the ll_wx choice and 2 the ll_ali choice; it stays 1 until a method is tapped.
     */
    public int payType = 1;
    public List<CoinEntity.ListBean> coinList = new ArrayList<>();
    /**
     * Empty until setPayId stores a package id; startPay sends it as pay_id unchanged.
     */
    public String payId = "";
    public IWXAPI api;// IWXAPI 是第三方app和微信通信的openapi接口
    /**
     * Created with the activity during field initialisation, before onCreate runs.
     */
    public Handler mHandler = new RechargePayResultHandler(this);
    public PayResultReceiver payResultReceiver;


    /**
     * Each static setter stores the value on the given activity and returns it.
     */
    public static int setPayType(RechargeCoinActivity activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static String setPayId(RechargeCoinActivity activity, String payId) {
        activity.payId = payId;
        return payId;
    }

    public static List<CoinEntity.ListBean> getCoinList(RechargeCoinActivity activity) {
        return activity.coinList;
    }

    public static List setCoinList(RechargeCoinActivity activity, List coinList) {
        activity.coinList = coinList;
        return coinList;
    }

    public static void callLoadCoinList(RechargeCoinActivity activity) {
        activity.loadCoinList();
    }

    public static void callStartPay(RechargeCoinActivity activity, String type) {
        activity.startPay(type);
    }

    public static IWXAPI getApi(RechargeCoinActivity activity) {
        return activity.api;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_coin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // Uses the id stored under "wxid", or an empty string when none is stored.
        api = WXAPIFactory.createWXAPI(this, ShareUtils.getString(RechargeCoinActivity.this, "wxid", ""));
        //注册广播接收器
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter("com.zhibo.show");
        // Registered here and unregistered in onDestroy; the two must stay paired, since
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        registerReceiver(payResultReceiver, filter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        coinAdapter = new CoinAdapter(R.layout.item_czprice_layout, coinList);
        mRecyclerView.setAdapter(coinAdapter);
        coinAdapter.setOnItemClickListener(new CoinItemClickListener(RechargeCoinActivity.this));

        // The price list is requested once each time the screen is created.
        loadCoinList();

        // The contact number in the last rule comes from the stored "qq" value.
        tvText.setText("1.人民币与金币的汇率为1元=100金币。\n" +
                "\n" +
                "2.金币为平台虚拟货币，一经交易无法进行退款处理，无论是点错或非本人操作充值，均无法进行退换处理，请悉知。\n" +
                "\n" +
                "3.充值可能会有延迟，请耐心等待，若充值出现问题，请及时联系客服（QQ:" + ShareUtils.getString(RechargeCoinActivity.this, "qq", "") + "），我们将会为您解决。");
    }

    @Override
    public void initData() {
        ButterKnife.bind(RechargeCoinActivity.this);
        ImmersionBar statusBar = ImmersionBar.with(RechargeCoinActivity.this);
        statusBar.reset();
        statusBar.statusBarColor("#FF6853");
        statusBar.statusBarDarkFont(false);
        statusBar.navigationBarColor("#ffffff");
        statusBar.init();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                RechargeCoinActivity.this.finish();
                return;
            // Falls through to startPay with whatever payType is already set.
            case R.id.ll_cz:
                break;
            case R.id.ll_wx: //微信
                llWx.setBackgroundResource(R.mipmap.payselect);
                llAli.setBackgroundResource(0);
                // Choosing a method also starts the payment: after tapping ll_ali, payType becomes
                // 2 and startPay("1") sends pay_type 2.
                payType = 1;
                break;
            case R.id.ll_ali://支付宝
                llWx.setBackgroundResource(0);
                llAli.setBackgroundResource(R.mipmap.payselect);
                payType = 2;
                break;
            case R.id.tv_czdetail: //充值明细
                Intent intent = new Intent(RechargeCoinActivity.this, CZorDSActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            case R.id.tv_text:
                // Opens a chat through an ACTION_VIEW intent whose URI carries the stored "qq"
                // value; startActivity throws ActivityNotFoundException if no app handles that
                // URI.
                Intent chatIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + ShareUtils.getString(RechargeCoinActivity.this, "qq", "") + "&version=1"));
                startActivity(chatIntent);
                return;
            default:
                return;
        }
        // Reached only from ll_cz, ll_wx and ll_ali; every other case returns first.
        startPay("1");

    }

    /**
     * Posts user id, the given type, payId and payType to the pment endpoint; PayOrderCallback
     * gets this activity to handle the order reply.
     */
    public final void startPay(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(RechargeCoinActivity.this, "userid", ""));
        params.put("type", type);
        params.put("pay_id",payId);
        params.put("pay_type",payType);

        // When "interface" is "1" the client is built with the bundled "ssl.bks" key store,
        // otherwise with plain init; both use the stored "base" URL and overwrite the static APP
        // fields.
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(RechargeCoinActivity.this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(RechargeCoinActivity.this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.pment(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "发起支付"))), new PayOrderCallback(RechargeCoinActivity.this));
    }

    //接收支付结果的广播接收器
    class PayResultReceiver extends BroadcastReceiver {
        /**
         * An inner, non-static class, so onReceive can call the enclosing activity's showToast.
         */
        public PayResultReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) { //type:0正确，1错误
            // A missing "type" extra reads as 0 and is shown as success; any non-zero value shows
            // failure.
            if (intent.getIntExtra("type", 0) == 0) {
                RechargeCoinActivity.this.showToast("支付成功");
            }else{
                RechargeCoinActivity.this.showToast("支付失败");
            }
        }
    }

    /*
     *
     * 获取充值价格列表
     * */
    public final void loadCoinList() {
        // Sends only the user id to goldlist; RechargeCoinCallback gets this activity to handle
        // the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(RechargeCoinActivity.this, "userid", ""));

        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(RechargeCoinActivity.this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(RechargeCoinActivity.this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.goldlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "金币列表"))), new RechargeCoinCallback(this));

    }

}
