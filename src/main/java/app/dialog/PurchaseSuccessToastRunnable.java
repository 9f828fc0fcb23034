/*
 * Shows the "购买成功" (purchase succeeded) toast with the dialog fragment's context; PurchaseCallback
 * runs it through runOnUiThread, so it is shown on the main thread.
 */
package app.dialog;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ToastUtil;

public class PurchaseSuccessToastRunnable implements Runnable {
    public final PurchaseCallback owner;

    public PurchaseSuccessToastRunnable(PurchaseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(YPDialogFragment.getContext(owner.adapter.dialogFragment), "购买成功");
    }
}
