/*
 * Forwards text submitted from an InputDialog, unchanged, to the fragment's addComment, along with
 * the cartoon id the fragment currently holds.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

import app.dialog.InputDialog;

@SuppressWarnings({"ConstantConditions", "CanBeFinal"})
public class DetailOneCommentListener implements InputDialog.InputCallback{

    public final DetailOneFragment fragment;

    public DetailOneCommentListener(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextSubmitted(String text) {
        fragment.addComment(DetailOneFragment.getCartoonId(fragment), text);
    }
}
