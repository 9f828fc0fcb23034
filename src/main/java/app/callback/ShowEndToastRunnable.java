/*
 * Shows an end-of-list toast on the owning TypeMoreCallback's activity; it is posted to the UI
 * thread when a load-more page is empty.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class ShowEndToastRunnable implements Runnable {
    public final TypeMoreCallback owner;
    public ShowEndToastRunnable(TypeMoreCallback owner) {

        this.owner = owner;
    }
    @Override
    public void run() {
        ToastUtil.showTextToas(owner.activity, "已经到底啦~");
    }

}
