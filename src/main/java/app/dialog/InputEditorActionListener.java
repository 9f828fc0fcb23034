package app.dialog;

import android.view.KeyEvent;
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
        // Raw constants: 6 is IME_ACTION_DONE, 4 is IME_ACTION_SEND, and 66 is the KEYCODE_ENTER
        // value compared against actionId.
        final int action_done = 6;
        final int key_enter = 66;
        final int action_send = 4;

        switch (actionId) {

            case action_done:
            case key_enter: {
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
                return true;
            }
            // Send closes without checking the text and falls through to return false.
            case action_send: {
                dialog.dismiss();
                break;
            }
        }
        return false;
    }
}
