/*
 * Applies the pay-list response to AllCZActivity. On code 1 it decrypts the payload and parses a
 * PListEntity with Gson, then stores the list on the activity. It gives the entry at index 1 mtype
 * "1" and copies that entry's type and pay id into the activity. It then shows user_gold,
 * refreshes the adapter and sets up the pay button from pment_type. Timeouts go to Constants, and
 * a connection reset requests the list again.
 */
package app.callback;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.PListEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class AllCZCallback extends CallBack<BaseEntity> {
    public final AllCZActivity activity;

    public AllCZCallback(AllCZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A failed decrypt returns before any view or field changes, so the previous list
                // and balance stay on screen.
                return;
            }
            PListEntity pListEntity = new Gson().fromJson(decrypt, PListEntity.class);
            AllCZActivity.setDataList(activity, pListEntity.getList());
            // Index 1 is read with no size check, so the list needs at least two entries.
            AllCZActivity.getDataList(activity).get(1).setMtype("1");
            AllCZActivity.setType(activity, AllCZActivity.getDataList(activity).get(1).getType());
            AllCZActivity.setPayId(activity, AllCZActivity.getDataList(activity).get(1).getPay_id() + "");
            activity.tvCoin.setText(pListEntity.getUser_gold() + "");
            AllCZActivity.getAdapter(activity).setNewData(AllCZActivity.getDataList(activity));
            AllCZActivity.getAdapter(activity).notifyDataSetChanged();
            // A pment_type of 1 shows imgComit with a WeChat Pay label, and 2 hides it with an
            // Alipay label. Any other value shows llPay with a "pay now" label and payType 1.
            if (pListEntity.getPment_type() == 1) {
                activity.llPay.setVisibility(View.GONE);
                activity.imgComit.setVisibility(View.VISIBLE);
                activity.tvComit.setText("微信支付");
                AllCZActivity.setPayType(activity, 1);
            } else if (pListEntity.getPment_type() == 2) {
                activity.llPay.setVisibility(View.GONE);
                activity.imgComit.setVisibility(View.GONE);
                activity.tvComit.setText("支付宝支付");
                AllCZActivity.setPayType(activity, 2);
            } else {
                activity.llPay.setVisibility(View.VISIBLE);
                activity.imgComit.setVisibility(View.GONE);
                activity.tvComit.setText("立即支付");
                AllCZActivity.setPayType(activity, 1);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The two checks are independent matches on the message text. A null message, or any other
        // text, is dropped without action.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(this.activity);
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            AllCZActivity.requestPayList(this.activity);
        }
    }
}
