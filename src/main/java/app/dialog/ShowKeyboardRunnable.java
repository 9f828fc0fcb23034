/*
 * Gives InputDialog's text field focus and asks the input method to show the keyboard for it. If
 * no InputMethodManager is available, the keyboard step is skipped.
 */
package app.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {

    public final InputDialog dialog;

    public ShowKeyboardRunnable(final InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Focus is requested first so the field is the view that receives keyboard input.
        InputDialog.getInputEditText(dialog).requestFocus();
        final InputMethodManager imm =
                (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(InputDialog.getInputEditText(dialog), 0);
        }
    }
}
