/*
 * Sends text submitted in the reply dialog as a reply to the comment at the saved position, with
 * the cartoon id. The comment list is read only when the text arrives.
 */
package app.cartoon.listeners;

import app.dialog.InputDialog;

public class ReplySubmitCallback implements InputDialog.InputCallback {

    public final CommentChildClickListener parent;
    public final int position;

    public ReplySubmitCallback(CommentChildClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onTextSubmitted(String text) {
        parent.fragment.addReply(parent.fragment.getCartoonId(), text, parent.fragment.getComments().get(position).getComment_id() + "");
    }
}
