package app.dialog;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * Shows the reward-success toast for MonthlyTicketRewardObserver; it is posted to the UI thread, which
 * toasts need.
 */
public class MonthlyTicketRewardToastRunnable implements Runnable {
    public final MonthlyTicketRewardObserver owner;

    public MonthlyTicketRewardToastRunnable(MonthlyTicketRewardObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The context is read through the owner's host when run, not when this runnable is built.
        ToastUtil.showTextToas(YPDialogFragment.getContext(owner.host.dialogFragment), "打赏成功");
    }
}
