/*
 * Shows the toast confirming that the comment was sent and is awaiting review, on the activity of
 * the fragment held by the CommentAddObserver that posts it on the UI thread.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.tools.ToastUtil;

@SuppressWarnings({"ConstantConditions", "CanBeFinal"})
public class CommentToastRunnable implements Runnable{

    public final CommentAddObserver host;

    public CommentToastRunnable(CommentAddObserver host) {
        this.host = host;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(host.fragment.getActivity(), "评论成功，审核中");
    }
}
