package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * Shows the comment-accepted toast. It is posted by CommentSubmitCallback onto the UI thread.
 */
public class CommentToastTask2 implements Runnable {
	public final CommentSubmitCallback callback;

	public CommentToastTask2(CommentSubmitCallback callback) {
		this.callback=callback;
	}

	@Override
	public void run() {
		ToastUtil.showTextToas(callback.activity, "评论成功，审核中");
	}
}
