// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener),
// which no registry here serves. Written from this app's callers: only the members they use.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Supplies the app's own update dialog. Its view with id versionchecklib_version_dialog_commit
 * starts the download; its view with id versionchecklib_version_dialog_cancel closes it.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
