/*
 * Fills NotReadDialogFragment's recharge price list from the coin list reply and sets up its
 * payment controls. The first price is preselected and its id stored as the pay id. The payment
 * type field then decides which controls show, the button label and the stored pay type.
 */
package app.dialog;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.CoinEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Callback for the coin list request; populates the recharge price list and payment UI.
 */
public class CoinListCallback extends CallBack<BaseEntity> {
    public final NotReadDialogFragment fragment;

    public CoinListCallback(NotReadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        if (entity.getCode() == 1) {
            String decrypted = null;
            try {
                decrypted = FileCryptoUtils.Decrypt(entity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // On a decryption failure the list and controls stay as they were.
                return;
            }
            Gson gson = new Gson();
            CoinEntity coinEntity = gson.fromJson(decrypted, CoinEntity.class);
            NotReadDialogFragment.setCoinList(this.fragment, coinEntity.getList());
            // Type "1" marks the selected item; an empty list would make get(0) throw here.
            NotReadDialogFragment.getCoinList(this.fragment).get(0).setType("1");
            NotReadDialogFragment.setPayId(this.fragment, "" + NotReadDialogFragment.getCoinList(this.fragment).get(0).getId());
            this.fragment.czPriceAdapter.setNewData(NotReadDialogFragment.getCoinList(this.fragment));
            this.fragment.czPriceAdapter.notifyDataSetChanged();
            // "1" hides llPay, shows imgComit, labels "微信支付" and stores pay type 1. "2" hides
            // llPay and imgComit, labels "支付宝支付" and stores 2. Any other value shows llPay, labels
            // "立即支付" and stores 1.
            if (coinEntity.getPment_type().equals("1")) {
                this.fragment.llPay.setVisibility(View.INVISIBLE);
                this.fragment.imgComit.setVisibility(View.VISIBLE);
                this.fragment.tvComit2.setText("微信支付");
                NotReadDialogFragment.setPayType(this.fragment, 1);
            } else if (coinEntity.getPment_type().equals("2")) {
                this.fragment.llPay.setVisibility(View.INVISIBLE);
                this.fragment.imgComit.setVisibility(View.GONE);
                this.fragment.tvComit2.setText("支付宝支付");
                NotReadDialogFragment.setPayType(this.fragment, 2);
            } else {
                this.fragment.llPay.setVisibility(View.VISIBLE);
                this.fragment.imgComit.setVisibility(View.GONE);
                this.fragment.tvComit2.setText("立即支付");
                NotReadDialogFragment.setPayType(this.fragment, 1);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (t.getMessage() != null && t.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(this.fragment.getActivity());
        }
        // The two checks are separate: a connection reset by peer starts loadCoinList again, so
        // the request is retried each time that error comes back.
        if (t.getMessage() != null && t.getMessage().contains("error during system call, Connection reset by peer")) {
            this.fragment.loadCoinList();
        }
    }
}
