/*
 * Closes StartActivity when a dialog button it is attached to is pressed; onClick ignores which
 * button was chosen.
 */
package app.callback;

import android.content.DialogInterface;

import com.velnofen.cartoon1119.activity.StartActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public ExitDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
