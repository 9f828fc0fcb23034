/*
 * Shows the comment-accepted toast; CommentSubmitCallback posts it through runOnUiThread so the
 * toast is created on the main thread.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class BookCommentReplyToastTask implements Runnable {
	public final CommentSubmitCallback callback;

	public BookCommentReplyToastTask(CommentSubmitCallback callback) {
		this.callback=callback;
	}

	@Override
	public void run() {
		ToastUtil.showTextToas(callback.activity, "评论成功，审核中");
	}
}
