package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.UpdateDialog;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends AppTestBase {

    /** The server stand-in offers a newer version at activation: is_save 1 forced, 2 optional. */
    private void newVersion(int isSave) throws Exception {
        // restartServer replaces the server and Constants.BASE_URL, so it must run before startApp
        // for activation to read the edited data.
        restartServer(data -> {
            JsonObject version = data.getAsJsonObject("config").getAsJsonObject("version");
            version.addProperty("is_save", isSave);
            // The extra line lets prompt check that the dialog shows the edited notes as well as
            // the seed's own line.
            version.getAsJsonArray("info").add("新增夜间模式");
        });
    }

    private static Dialog prompt() {
        // The dialog appears only after activation answers, so the wait needs the latest dialog to
        // be an UpdateDialog and to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.List.of("发现新版本", "修复已知问题", "新增夜间模式")));
        return dialog;
    }

    private void acceptAndWaitForTheDownloadReport(Dialog dialog) {
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        waitFor(() -> server.store.versionDownloads.getOrDefault("6000", 0) == 1);
    }

    @Test
    public void forcedUpdateOnOpeningHomeDownloadsAndReports() throws Exception {
        newVersion(1);
        startApp();
        Dialog dialog = prompt();
        assertEquals(View.GONE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());

        acceptAndWaitForTheDownloadReport(dialog);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void checkForUpdatesInSettingsOffersTheOptionalUpdate() throws Exception {
        newVersion(2);
        startApp();
        // Dismisses the prompt from start-up so that the one checked next comes from the Settings
        // button.
        prompt().findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.ll_gx).performClick();
        Dialog dialog = prompt();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        acceptAndWaitForTheDownloadReport(dialog);
    }

    @Test
    public void checkForUpdatesInSettingsWhenUpToDate() {
        startApp();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_gx).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // instanceof is false for null as well, so this passes whether no dialog was ever shown or
        // some other dialog is the latest.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof UpdateDialog));
    }
}
