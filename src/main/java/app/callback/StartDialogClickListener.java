/*
 * Dialog button handler that calls StartActivity.doOpenAppSettings for any button, ignoring which
 * one was pressed.
 */
package app.callback;

import android.content.DialogInterface;

import com.velnofen.cartoon1119.activity.StartActivity;

public class StartDialogClickListener implements DialogInterface.OnClickListener{
    public final StartActivity activity;

    public StartDialogClickListener(StartActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StartActivity.doOpenAppSettings(activity);
    }
}
