package app.cartoon.listeners;

import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * Shows the comment-accepted toast; posted to the UI thread by ReplyAddCallback.
 */
public class ReplyToastRunnable implements Runnable {
    public final ReplyAddCallback callback;

    public ReplyToastRunnable(ReplyAddCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The fragment must still be attached when this runs, or getActivity() is null.
        ToastUtil.showTextToas(callback.fragment.getActivity(), "评论成功，审核中");
    }
}
