/*
 * Shows the "打赏成功" (reward succeeded) toast with the dialog fragment's context; RewardCallback
 * posts it with runOnUiThread, so it is shown on the main thread.
 */
package app.dialog;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ToastUtil;

public class RewardSuccessToastRunnable implements Runnable {
    public final RewardCallback owner;

    public RewardSuccessToastRunnable(RewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(YPDialogFragment.getContext(owner.adapter.dialogFragment), "打赏成功");
    }
}
