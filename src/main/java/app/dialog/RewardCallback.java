/*
 * Handles the reward (打赏) response. On code 1 it shows the success toast on the UI thread,
 * dismisses the dialog and reloads RankActivity's rank data. On code 1002 it posts
 * OpenRechargeRunnable to open the recharge screen. Other codes are ignored, and a timeout error
 * shows the tip.
 */
package app.dialog;

import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class RewardCallback extends CallBack<BaseEntity> {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public RewardCallback(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            ////解密
            try {
                // A decrypt failure leaves only a printed trace; the success steps continue
                // regardless.
                FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.dialogFragment.getActivity().runOnUiThread(new RewardSuccessToastRunnable(RewardCallback.this));
            adapter.dialogFragment.dismiss();

            // RankActivity.instance must be set when this runs, or the call throws
            // NullPointerException.
            RankActivity.instance.loadRankData();
        } else if (baseEntity.getCode() == 1002) {
            //余额不足
            adapter.dialogFragment.getActivity().runOnUiThread(new OpenRechargeRunnable(RewardCallback.this));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(adapter.dialogFragment.getActivity());
        }
    }
}
