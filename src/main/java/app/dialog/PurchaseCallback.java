/*
 * Handles the purchase response in the monthly-ticket dialog. On code 1 it shows a "购买成功"
 * (purchase succeeded) toast on the UI thread, shows llXs and imgClose, and hides llGm. It then
 * requests the monthly index again for the dialog's cartoon id. Other codes are ignored, and a
 * timeout error shows the tip.
 */
package app.dialog;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class PurchaseCallback extends CallBack<BaseEntity> {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public PurchaseCallback(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseEntity t) {
        if (t.getCode() == 1) {
            ////解密
            try {
                // A decrypt failure is only printed; unlike the list callbacks, the success steps
                // below still run.
                FileCryptoUtils.Decrypt(t.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Gson();
            adapter.dialogFragment.getActivity().runOnUiThread(new PurchaseSuccessToastRunnable(PurchaseCallback.this));
            adapter.llXs.setVisibility(View.VISIBLE);
            adapter.llGm.setVisibility(View.GONE);
            adapter.imgClose.setVisibility(View.VISIBLE);
            YPDialogFragment.MyPagerAdapter2.loadMonthlyIndexOf(adapter, YPDialogFragment.getCartoonId(adapter.dialogFragment));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(adapter.dialogFragment.getActivity());
        }
    }
}
