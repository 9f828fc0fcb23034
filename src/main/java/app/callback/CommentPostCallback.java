/*
 * Handles the answer to posting a reply: code 1 shows a toast on the UI thread, and a timeout
 * error shows the timeout notice.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * 发布评论
 */
public class CommentPostCallback extends CallBack<BaseEntity> {

    public final CommentListActivity activity;

    public CommentPostCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            // The toast task reads the activity back through this callback's field; runOnUiThread
            // keeps the toast on the main thread.
            activity.runOnUiThread(new CommentToastTask(this)); // 回复评论成功提示
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
    }
}
