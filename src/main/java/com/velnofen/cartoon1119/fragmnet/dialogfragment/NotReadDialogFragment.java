/*
 * Bottom dialog shown for a paid chapter. It reads price, balance, chapter and mode values from
 * the fragment arguments and lets the user pick a single-chapter or whole-book purchase. On
 * confirm it either has ReadingActivity.instance load the chapter in the direction set by buyMode,
 * buys all chapters through the server, or opens the recharge screen. A 3-column grid of coin
 * amounts is filled by loadCoinList's callback. A receiver for the "com.zhibo.show" broadcast,
 * registered in onCreateDialog and unregistered in onDestroyView, reports payment results.
 * buyAllChapters, requestPayment and loadCoinList each rebuild APP.requestHelper from stored
 * preferences before sending.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.DialogFragment;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.CoinEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adapter.CoinAdapter;
import app.dialog.BuyAllCallback;
import app.dialog.CoinItemClickListener;
import app.dialog.CoinListCallback;
import app.dialog.PayCallback;
import app.dialog.NotReadPayResultHandler;

import trust.modular.TrustRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotReadDialogFragment extends DialogFragment {
    public TextView tvTitle;
    public LinearLayout llZd;
    public TextView tvTop;
    public TextView tvBtn1;
    public TextView tvOne;
    public TextView tvCoin;
    public TextView tvAll;
    public TextView tvUsercoin;
    public TextView tvComit;
    public LinearLayout ll1;
    public RecyclerView mRecyclerView;
    public ImageView imgGou;
    public LinearLayout ll2;
    public ImageView imgComit;
    public TextView tvComit2;
    public LinearLayout llWx;
    public LinearLayout llAli;
    public LinearLayout llPay;
    public LinearLayout llCz;

    // 购买模式，决定购买后阅读页调用的加载方法
    public int buyMode = 0;

    /**
     * buyMode picks the reader method: 0 calls loadChapter, 1 calls loadPrevChapter, and any other
     * value calls loadNextChapter. onCreateDialog sets it from the "gm" argument.
     */
    public static int getBuyMode(NotReadDialogFragment fragment) {
        return fragment.buyMode;
    }

    public Unbinder unbinder;
    public Context context;

    /**
     * Returns the stored context, which onCreateDialog sets to the hosting activity.
     */
    public static Context getContext(NotReadDialogFragment fragment) {
        return fragment.context;
    }

    public Context getDialogContext() {
        return context;
    }

    // 章节id
    public String chapterId = "0";

    /**
     * chapterId stays "0" until onCreateDialog copies the "id" argument into it.
     */
    public static String getChapterId(NotReadDialogFragment fragment) {
        return fragment.chapterId;
    }

    /**
     * Copied from the "cid" argument and sent as cartoon_id when all chapters are bought.
     */
    public String cartoonId = "";

    // 金额
    public String coin = "";

    // 0–单章  1-全部金额
    public int payScope = 0;
    // 用户金币
    public int userCoin = 0;
    // 1 微信支付  2 支付宝
    public int payType = 1;

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression. payType 1
     * or 2 is sent as pay_type in requestPayment.
     */
    public static int setPayType(NotReadDialogFragment fragment, int payType) {
        fragment.payType = payType;
        return payType;
    }

    /**
     * Backing list for the coin grid adapter. setCoinList replaces the field's reference.
     */
    public List<CoinEntity.ListBean> coinList = new ArrayList<>();

    public static List<CoinEntity.ListBean> getCoinList(NotReadDialogFragment fragment) {
        return fragment.coinList;
    }

    public static List<CoinEntity.ListBean> setCoinList(NotReadDialogFragment fragment, List<CoinEntity.ListBean> coinList) {
        fragment.coinList = coinList;
        return coinList;
    }

    public CoinAdapter czPriceAdapter;
    // 微信API
    public IWXAPI wxApi;

    /**
     * wxApi stays null until onCreateDialog creates it from the stored "wxid" preference.
     */
    public static IWXAPI getWxApi(NotReadDialogFragment fragment) {
        return fragment.wxApi;
    }

    /**
     * Sent as pay_id by requestPayment; it stays empty until setPayId stores a value.
     */
    public String payId = "";

    public static String setPayId(NotReadDialogFragment fragment, String payId) {
        fragment.payId = payId;
        return payId;
    }

    /**
     * Created with this fragment as soon as the instance is constructed, before any view exists.
     */
    public Handler handler = new NotReadPayResultHandler(this);

    public NotReadDialogFragment() {
    }

    public NotReadDialogFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that onCreateDialog registered on the activity, so payment
        // broadcasts stop reaching this fragment once its views are gone.
        getActivity().unregisterReceiver(payResultReceiver);
        super.onDestroyView();
    }

    /** 购买所有章节 */
    public final void buyAllChapters(String chapterId, String cartoonid, String gold) {
        // The map becomes the request body through HttpHelper.OnMap. It carries the user id from
        // preferences together with the chapter, cartoon and gold values passed in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(context,"userid",""));
        map.put("chapter_id", chapterId);
        map.put("cartoon_id", cartoonid);
        map.put("gold", gold);
        map.put("user_id", ShareUtils.getString(context,"userid",""));
        // When the "interface" preference is "1", the helper is built with the bundled "ssl.bks"
        // certificate store; otherwise it uses the plain init. Both use the "base" preference as
        // the server address.
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")){
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(),ShareUtils.getString(getActivity(),"base",""),true,"ssl.bks","KEYSTORE_PASSWORD");
        }else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(),ShareUtils.getString(getActivity(),"base",""));
        }
        // The services object is recreated from the new helper so the call below goes through the
        // helper just configured.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The response goes to BuyAllCallback, which holds this fragment.
        APP.requestHelper.execute(APP.requestServices.cartoonbuyall(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "购买所有章节"))), new BuyAllCallback(this));
    }

    /** 充值成功后按所选范围购买：全部章节，或加载本章即购买本章 */
    public final void buyChosenScope() {
        // With payScope 1 the whole book is bought with the stored coin amount, and the dialog
        // stays open. With payScope 0 the reader loads the chapter chosen by buyMode with an empty
        // nextType. For example, buyMode 1 calls loadPrevChapter(chapterId, "").
        if (payScope == 1) {
            buyAllChapters(chapterId, cartoonId, coin);
        } else if (buyMode == 0) {
            ReadingActivity.instance.loadChapter(chapterId, "");
        } else if (buyMode == 1) {
            ReadingActivity.instance.loadPrevChapter(chapterId, "");
        } else {
            ReadingActivity.instance.loadNextChapter(chapterId, "");
        }
        // dismissAllowingStateLoss avoids the exception that dismiss() raises after the activity
        // state is saved, which can happen because this runs from a broadcast.
        if (payScope == 0) dismissAllowingStateLoss();
    }

    /** 发起支付请求 */
    public final void requestPayment(String tag) {
        // tag is sent as "type", and every caller shown passes "1". The current payType and payId
        // fields are sent with it, and PayCallback receives the response.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(context,"userid",""));
        map.put("type", tag);
        map.put("pay_id", payId);
        map.put("pay_type", payType);
        map.put("user_id", ShareUtils.getString(context,"userid",""));
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")){
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(),ShareUtils.getString(getActivity(),"base",""),true,"ssl.bks","KEYSTORE_PASSWORD");
        }else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(),ShareUtils.getString(getActivity(),"base",""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.pment(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "发起支付"))), new PayCallback(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        context = getActivity();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notread_layout, null);
        // Binding must come before any view field is touched below.
        unbinder = ButterKnife.bind(this, view);
        wxApi = WXAPIFactory.createWXAPI(context, ShareUtils.getString(context,"wxid",""));
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter("com.zhibo.show");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(getActivity(), payResultReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context,3);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        czPriceAdapter = new CoinAdapter(R.layout.item_czprice_layout, coinList);
        mRecyclerView.setAdapter(czPriceAdapter);
        // loadCoinList runs asynchronously, so the grid is empty until CoinListCallback supplies
        // data.
        czPriceAdapter.setOnItemClickListener(new CoinItemClickListener(this));
        loadCoinList();

        // 用户总金币
        userCoin = Integer.parseInt(getArguments().getString("usercoin"));
        // 价格
        tvCoin.setText(getArguments().getString("bz"));
        // 是否需要充值
        if(userCoin > Integer.parseInt(getArguments().getString("bz"))){
            // The comparison is strict. With usercoin "50" and bz "50", 50 > 50 is false, so the
            // button asks the user to recharge. Both arguments must be decimal integer strings, or
            // parseInt throws NumberFormatException.
            tvComit.setText("立即购买");
        }else {
            // onViewClicked compares the button against this exact text to choose between recharge
            // and purchase, so the two strings must stay identical.
            tvComit.setText("余额不足，去充值");
        }
        tvUsercoin.setText("我的：" + userCoin + "金币");
        // 章节标题
        tvTop.setText(getArguments().getString("name")+ "");
        // 剩余可观看次数
        tvBtn1.setText("剩余" + getArguments().getString("sy") + "话");
        // 购买模式
        buyMode = getArguments().getInt("gm");
        // coin is the value later sent as gold when buying all chapters.
        chapterId = getArguments().getString("id");
        cartoonId = getArguments().getString("cid");
        coin = getArguments().getString("coin");

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        // Bottom gravity with full width makes the dialog sit along the bottom edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        return dialog;
    }
    
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Highlights the selected row, sets payType 2 and sends a payment request right away.
            case R.id.ll_ali:
                // 支付宝
                llWx.setBackgroundResource(0);
                llAli.setBackgroundResource(R.mipmap.payselect);
                payType = 2;
                requestPayment("1");
                break;
            // Same as the branch above, but with payType 1 and the other row highlighted.
            case R.id.ll_wx:
                // 微信
                llWx.setBackgroundResource(R.mipmap.payselect);
                llAli.setBackgroundResource(0);
                payType = 1;
                requestPayment("1");
                break;
            case R.id.tv_comit:
                // The button's current text, set by onCreateDialog, tv_one or tv_all, decides
                // whether this click opens the recharge screen or buys.
                if(tvComit.getText().equals("余额不足，去充值")){
                    // 余额不足 - 去充值
                    startActivity(new Intent(context, AllCZActivity.class));
                }else {
                    // Both single-chapter branches clear "next" and load with an empty nextType.
                    // The second branch then stores "1" again. For example, if "next" was "1", it
                    // becomes "", the chapter loads with "", and then "next" is restored to "1".
                    if(payScope == 0){
                        if(ShareUtils.getString(context, "next", "").equals("")){
                            // 不自动购买 -单买
                            ShareUtils.putString(context,"next","");
                            ReadingActivity.instance.nextType = ShareUtils.getString(context, "next", "");
                            if(buyMode == 0){
                                ReadingActivity.instance.loadChapter(chapterId, ReadingActivity.instance.nextType);
                            }else if(buyMode == 1){
                                ReadingActivity.instance.loadPrevChapter(chapterId, ReadingActivity.instance.nextType);
                            }else {
                                ReadingActivity.instance.loadNextChapter(chapterId, ReadingActivity.instance.nextType);
                            }
                        }else {
                            // 自动购买 - 单买
                            ShareUtils.putString(context,"next","");
                            ReadingActivity.instance.nextType = ShareUtils.getString(context, "next", "");
                            if(buyMode == 0){
                                ReadingActivity.instance.loadChapter(chapterId, ReadingActivity.instance.nextType);
                            }else if(buyMode == 1){
                                ReadingActivity.instance.loadPrevChapter(chapterId, ReadingActivity.instance.nextType);
                            }else {
                                ReadingActivity.instance.loadNextChapter(chapterId, ReadingActivity.instance.nextType);
                            }
                            ShareUtils.putString(context,"next","1");
                            ReadingActivity.instance.nextType = ShareUtils.getString(context, "next", "");
                        }
                    }else {
                        // 购买所有章节
                        buyAllChapters(chapterId, cartoonId, coin);
                    }
                }
                // This runs after either path. It rewrites "next" and nextType from llZd's tag:
                // tag "1" clears them, and any other tag sets them to "1", replacing what the
                // branches above left.
                dismiss();
                if (llZd.getTag().equals("1")) {
                    // 不自动购买
                    ShareUtils.putString(context,"next","");
                    ReadingActivity.instance.nextType = "";
                } else {
                    // 自动购买
                    ShareUtils.putString(context,"next","1");
                    ReadingActivity.instance.nextType = "1";
                }
                break;
            case R.id.ll_cz:
                // Requests payment with whatever payType and payId are current.
                requestPayment("1");
                break;
            // Hides the second panel, shows the first one and restores its title.
            case R.id.ll_back:
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
                tvTitle.setText("本章节为付费章节需要购买");
                break;
            case R.id.ll_zd:
                // Toggles between two states. Tag "1" becomes "2", the check image is cleared and
                // "next" is set to "1". Any other tag becomes "1", the check image is shown and
                // "next" is cleared.
                if(llZd.getTag().equals("1")){
                    // 自动购买
                    imgGou.setImageResource(0);
                    llZd.setTag("2");
                    ShareUtils.putString(context,"next","1");
                }else {
                    // 不自动购买
                    imgGou.setImageResource(R.mipmap.gou);
                    llZd.setTag("1");
                    ShareUtils.putString(context,"next","");
                }
                break;
            case R.id.tv_one:
                // 单章购买
                payScope = 0;
                tvOne.setBackgroundResource(R.drawable.czprice_in2);
                tvOne.setTextColor(Color.parseColor("#FB6266"));
                tvAll.setBackgroundResource(R.drawable.czprice_un);
                tvAll.setTextColor(Color.parseColor("#9E9E9E"));
                tvCoin.setText(getArguments().getString("bz"));
                if(userCoin > Integer.parseInt(getArguments().getString("bz"))){
                    tvComit.setText("立即购买");
                }else {
                    tvComit.setText("余额不足，去充值");
                }
                break;
            case R.id.tv_all:
                // 全部购买
                payScope = 1;
                tvOne.setBackgroundResource(R.drawable.czprice_un);
                tvOne.setTextColor(Color.parseColor("#9E9E9E"));
                tvAll.setBackgroundResource(R.drawable.czprice_in2);
                tvAll.setTextColor(Color.parseColor("#FB6266"));
                tvCoin.setText(getArguments().getString("all"));
                if(userCoin > Integer.parseInt(getArguments().getString("all"))){
                    tvComit.setText("立即购买");
                }else {
                    tvComit.setText("余额不足，去充值");
                }
                break;
        }
    }

    /** 获取金币数列表 */
    public final void loadCoinList() {
        // Only the user id is sent, and CoinListCallback receives the amount list with this
        // fragment.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getString(context,"userid",""));
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")){
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(),ShareUtils.getString(getActivity(),"base",""),true,"ssl.bks","KEYSTORE_PASSWORD");
        }else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(),ShareUtils.getString(getActivity(),"base",""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.goldlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "金币列表"))), new CoinListCallback(this));
    }

    /**
     * Assigned in onCreateDialog; onDestroyView uses the same instance to unregister.
     */
    public NotReadDialogFragment.PayResultReceiver payResultReceiver;

    /**
     * An inner, non-static class, so it can reach the enclosing fragment's fields and methods.
     */
    class PayResultReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without a "type" extra reads as 0 and takes the success branch.
            int data = intent.getIntExtra("type", 0);
            if (data == 0){
                // 0 支付成功，其他为支付失败
                NotReadDialogFragment.this.buyChosenScope();
                ToastUtil.showTextToas(NotReadDialogFragment.this.context, "支付成功");
            }else {
                ToastUtil.showTextToas(NotReadDialogFragment.this.context, "支付失败");
            }
        }
    }
}
