package app.dialog;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * Shows the reward-success toast for DetailRefreshObserver; it is posted to the UI thread, which
 * toasts need.
 */
public class RewardSuccessToastRunnable2 implements Runnable {
    public final DetailRefreshObserver owner;

    public RewardSuccessToastRunnable2(DetailRefreshObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(YPDialogFragment.getContext(owner.host.dialogFragment), "打赏成功");
    }
}
