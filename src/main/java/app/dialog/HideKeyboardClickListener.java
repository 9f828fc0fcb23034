package app.dialog;

import android.view.View;

/**
 * Hides the soft keyboard and dismisses the dialog on click.
 */
public class HideKeyboardClickListener implements View.OnClickListener {

    public final InputDialog dialog;

    public HideKeyboardClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before dismissing, using the edit text's window token while that
        // window still exists.
        InputDialog.getInputMethodManager(dialog).hideSoftInputFromWindow(InputDialog.getInputEditText(dialog).getWindowToken(), 0);
        dialog.dismiss();
    }
}
