/*
 * Turns text submitted in the reply dialog into a reply request for the comment at the row
 * position captured when the dialog was opened.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.BookCommentListActivity;

import app.dialog.InputDialog;

public class BookCommentReplySubmitListener implements InputDialog.InputCallback{


    public final CommentChildClickListener owner;
    public final int position;

    public BookCommentReplySubmitListener(CommentChildClickListener owner, int position) {
        //构造
        this.owner=owner;
        this.position=position;

    }

    @Override
    public void onTextSubmitted(String submitText) {
        // The comment id is looked up at submit time, so the list must still hold that position
        // then.
        BookCommentListActivity.callAddReply(owner.activity, BookCommentListActivity.getCartoonId(owner.activity), submitText, BookCommentListActivity.getCommentList(owner.activity).get(position).getComment_id() + "");
    }
}
