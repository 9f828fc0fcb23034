/*
 * Runs on the UI thread after a code 1 feedback response: toasts "feedback sent", then finishes
 * FKActivity.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class FeedbackSuccessRunnable implements Runnable {
    public final FeedbackCallback owner;

    public FeedbackSuccessRunnable(FeedbackCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(owner.activity, "反馈成功");
        owner.activity.finish();
    }
}
