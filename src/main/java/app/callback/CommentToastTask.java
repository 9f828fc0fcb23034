/*
 * Shows the "comment posted, under review" toast for the activity held by its CommentPostCallback.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class CommentToastTask implements Runnable {
    public final CommentPostCallback owner;

    public CommentToastTask(CommentPostCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Expected to run on the UI thread, where CommentPostCallback posts it.
        ToastUtil.showTextToas(owner.activity, "评论成功，审核中");
    }
}
