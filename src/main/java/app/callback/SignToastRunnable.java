/*
 * Shows the 领取成功 toast through ToastUtil on the activity of the SignCompleteCallback that holds
 * it. That callback posts this runnable with runOnUiThread.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class SignToastRunnable implements Runnable{
    public final SignCompleteCallback parent;

    public SignToastRunnable(SignCompleteCallback signCompleteCallback) {
        parent=signCompleteCallback;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(parent.activity,"领取成功");
    }
}
