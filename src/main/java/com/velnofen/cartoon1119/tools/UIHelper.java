package com.velnofen.cartoon1119.tools;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog for the whole app; showing a new one hides the previous one.
 */
public class UIHelper {

    /**
     * The dialog holds its Activity, so it should be hidden before that activity goes away.
     */
    private static ProgressDialog loadingDialog;

    public static void showDialogForLoading(Activity activity, String msg) {
        // Any earlier dialog is dismissed first, so at most one is showing.
        hideDialogForLoading();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage(msg);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void hideDialogForLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a second hide does
        // nothing.
        loadingDialog = null;
    }
}
