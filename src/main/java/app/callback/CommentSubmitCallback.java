/*
 * Handles the reply to a comment submission. Code 1 queues a review-pending toast on the UI
 * thread; an error whose message mentions a 15000 ms timeout goes to Constants.handleTimeout, and
 * other codes and errors are ignored.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

public class CommentSubmitCallback extends CallBack<BaseEntity> {
	public final BookCommentListActivity activity;

	public CommentSubmitCallback(BookCommentListActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onSuccess(BaseEntity baseEntity) {
		if(baseEntity.getCode() == 1){
			activity.runOnUiThread(new BookCommentReplyToastTask(this));
		}
	}

	@Override
	public void onError(Throwable e) {
		if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
			Constants.handleTimeout(activity);
		}
	}
}
