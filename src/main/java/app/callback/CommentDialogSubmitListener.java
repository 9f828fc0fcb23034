/*
 * Sends text submitted in the input dialog as a new top-level comment on the activity's current
 * cartoon id.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.BookCommentListActivity;

import app.dialog.InputDialog;

public class CommentDialogSubmitListener implements InputDialog.InputCallback {
    public final BookCommentListActivity activity;

    public CommentDialogSubmitListener(BookCommentListActivity activity) {
        //构造方法
        this.activity=activity;
    }

    /**
     * The cartoon id is read when the text arrives, not when the dialog was opened.
     */
    @Override
    public void onTextSubmitted(String submitText) {
        //添加评论
        BookCommentListActivity.callAddComment(activity, BookCommentListActivity.getCartoonId(activity), submitText);
    }
}
