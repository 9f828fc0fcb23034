/*
 * Runnable that BookCommentPostCallback posts to show the comment-submitted, pending-review toast
 * on the main thread.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class CommentSuccessToast implements Runnable{
    public final BookCommentPostCallback owner;

    public CommentSuccessToast(BookCommentPostCallback owner) {
        //构造
        this.owner=owner;
    }

    @Override
    public void run() {
        //评论成功
        ToastUtil.showTextToas(owner.activity, "评论成功，审核中");
    }
}
