/*
 * Confirm-button handler for InputDialog. Non-empty trimmed text goes to the dialog's callback;
 * then the keyboard is closed, the field cleared and the dialog dismissed. Empty text shows a long
 * toast and leaves the dialog open.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class InputConfirmClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public InputConfirmClickListener(final InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick( final View view) {
        final String text = InputDialog.getInputEditText(dialog).getText().toString().trim();
        // The check runs after trim, so text made only of spaces counts as empty.
        if (!TextUtils.isEmpty(text)) {
            InputDialog.getCallback(dialog).onTextSubmitted(text);
            InputDialog.getInputMethodManager(dialog)
                    .showSoftInput(InputDialog.getInputEditText(dialog), InputMethodManager.SHOW_FORCED);
            InputDialog.getInputMethodManager(dialog)
                    .hideSoftInputFromWindow(InputDialog.getInputEditText(dialog).getWindowToken(), 0);
            InputDialog.getInputEditText(dialog).setText("");
            dialog.dismiss();
        } else {
            Toast.makeText(InputDialog.getDialogContext(dialog), "请输入文字", Toast.LENGTH_LONG).show();
        }
        // This runs on both branches, so the field is blank afterwards whether or not text was
        // sent.
        InputDialog.getInputEditText(dialog).setText(null);
    }
}
