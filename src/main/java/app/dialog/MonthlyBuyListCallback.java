/*
 * Fills the purchase panel of the monthly-ticket dialog. On code 1 it decrypts and parses a
 * PayYPEntity and shows the four package sizes. It preselects the first package's price and count,
 * and records the user's gold and the package list on the adapter. The confirm button text is set
 * by whether the gold covers the first price. Other codes are ignored, and a timeout error shows
 * the tip.
 */
package app.dialog;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.PayYPEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class MonthlyBuyListCallback extends CallBack<BaseEntity> {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public MonthlyBuyListCallback(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseEntity t) {
        PayYPEntity payYPEntity = null;
        if (t.getCode() == 1) {
            //////成功
            String decrypt = null;
            try {
                // A decrypt failure returns before any view or field changes.
                decrypt = FileCryptoUtils.Decrypt(t.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            payYPEntity = new Gson().fromJson(decrypt, PayYPEntity.class);
            // The list must hold at least four entries; with fewer, get throws
            // IndexOutOfBoundsException.
            adapter.tvGm1.setText(payYPEntity.getList().get(0).getNumber() + "");
            adapter.tvGm2.setText(payYPEntity.getList().get(1).getNumber() + "");
            adapter.tvGm3.setText(payYPEntity.getList().get(2).getNumber() + "");
            adapter.tvGm4.setText(payYPEntity.getList().get(3).getNumber() + "");

            adapter.tvXycoin.setText(payYPEntity.getList().get(0).getGold() + "");
            adapter.tvMycoin.setText("我的金币：" + payYPEntity.getUser_gold());
            adapter.selectedGold = payYPEntity.getList().get(0).getGold();
            adapter.myCoins = payYPEntity.getUser_gold();
            adapter.payList = payYPEntity.getList();
            adapter.selectedGiftCount = adapter.payList.get(0).getNumber();
            // An equal amount is enough: gold 100 against price 100 gives "确定" (confirm), while
            // price 120 gives "余额不足，去购买" (insufficient balance, go buy).
            if (adapter.selectedGold > payYPEntity.getUser_gold()) {
                adapter.tvComit.setText("余额不足，去购买");
            } else {
                adapter.tvComit.setText("确定");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(adapter.dialogFragment.getActivity());
        }
    }
}
