package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dismisses the dialog when the BACK key is pressed with no repeat count.
 */
public class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    public final InputDialog dialog;

    public BackKeyDismissListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // A repeat count of zero means that holding BACK dismisses only once, on the first
        // key-down.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog.dismiss();
        }
        // Returning false leaves the key event unconsumed, so default dialog key handling still
        // runs after the dismiss.
        return false;
    }
}
