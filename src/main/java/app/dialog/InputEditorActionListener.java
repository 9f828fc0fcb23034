/*
 * Handles editor actions from InputDialog's text field. Done (and an actionId equal to the enter
 * key code) submits the text, closes the keyboard and dismisses the dialog. Send only dismisses.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

public class InputEditorActionListener implements TextView.OnEditorActionListener {

    public final InputDialog dialog;

    public InputEditorActionListener(final InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(
            final TextView textView, int actionId, KeyEvent keyEvent) {
        // KEYCODE_ENTER is compared against actionId as well.
        switch (actionId) {

            case EditorInfo.IME_ACTION_DONE:
            case KeyEvent.KEYCODE_ENTER: {
                // Like the confirm button, this hands the trimmed text to the callback before closing.
                if (InputDialog.getInputEditText(dialog).getText().length() > 0) {
                    InputDialog.getCallback(dialog).onTextSubmitted(InputDialog.getInputEditText(dialog).getText().toString().trim());
                    InputDialog.getInputMethodManager(dialog)
                            .hideSoftInputFromWindow(InputDialog.getInputEditText(dialog).getWindowToken(), 0);
                    dialog.dismiss();
                } else {
                    Toast.makeText(InputDialog.getDialogContext(dialog),
                            "请输入文字", Toast.LENGTH_LONG).show();
                }
                // Returning true consumes the action, so the editor does not run its own handling
                // of it as well.
                return true;
            }
            // Send closes the dialog without passing the text to the callback, then falls through
            // to return false.
            case EditorInfo.IME_ACTION_SEND: {
                dialog.dismiss();
                break;
            }
        }
        return false;
    }
}
