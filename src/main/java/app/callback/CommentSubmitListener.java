/*
 * Sends the text typed into the input dialog as a new reply to the comment shown by the activity.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.CommentListActivity;

import app.dialog.InputDialog;

/**
 * 发布评论
 */
public class CommentSubmitListener implements InputDialog.InputCallback {
    @Override
    public void onTextSubmitted(String text) {
        // The book id and comment id come from the activity, so they must be set before the dialog
        // is submitted.
        activity.addReply(CommentListActivity.getBookId(activity), text, CommentListActivity.getCommentId(activity));
    }

    public final CommentListActivity activity;

    public CommentSubmitListener(CommentListActivity activity) {
        this.activity = activity;
    }

}
