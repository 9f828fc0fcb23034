/*
 * Reacts to posting a comment. Code 1 shows a confirmation toast and a timeout message shows a
 * tip; nothing here reloads the list.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

public class BookCommentPostCallback extends CallBack<BaseEntity>{

    public final BookCommentListActivity activity;

    public BookCommentPostCallback(BookCommentListActivity activity) {
        //构造方法
        this.activity=activity;
    }

    //成功时调用
    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            // runOnUiThread makes the toast run on the main thread, whatever thread delivered the
            // reply.
            activity.runOnUiThread(new CommentSuccessToast(this));
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (ex.getMessage() != null && ex.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
    }

}
