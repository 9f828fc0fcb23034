/*
 * Checks the launch path of StartActivity. With permissions granted, startApp reaches the home
 * screen and the server address is saved under "base". With all three permissions refused, the
 * test drives the AndPermission request screen by hand, then inspects the settings dialog
 * StartActivity shows and presses both of its buttons.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTestBase {

    @Test
    public void startActivatesAndOpensHomeOnDiscovery() {
        Activity home = startApp();

        // The saved base is the test server's address plus a trailing slash.
        assertEquals(server.baseUrl() + "/", ShareUtils.getString(home, "base", ""));
        // The tab labels are read only after home content text appears, so the check does not run
        // on a half-built screen.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("换一换"));
        List<String> shown = texts(home.getWindow().getDecorView());
        System.out.println("Home screen: " + shown);
        assertTrue(shown.containsAll(List.of("更新", "发现", "书架", "我的")));
    }

    /** A plain refusal (Android would ask again, so it shows the rationale) brings up the settings dialog. */
    @Test
    public void refusedPermissionShowsTheSettingsDialog() {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denial and the rationale flag must both be set before the activity is built, because
        // setup() already starts the permission request read just below.
        shadowOf(app).denyPermissions(asked);
        for (String permission : asked) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        // AndPermission asks on its own screen; the user refuses there.
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The result goes back with the request code PermissionActivity itself sent, and one
        // denial per asked permission, in the same order as asked.
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限不可用", shadowOf(dialog).getTitle().toString());
        assertEquals("请在-应用设置-权限-中，允许APP获取权限", shadowOf(dialog).getMessage().toString());
        // Not cancelable, so back or an outside touch can't dismiss it; a button press is the way
        // out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Earlier started intents are cleared so only what the positive button starts is left to
        // read.
        shadowOf(app).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings are started for a result, pointing at this app through a "package:" URI.
        Intent settings = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // No base URL is saved while permissions are refused, unlike the granted path above.
        assertEquals("", ShareUtils.getString(start, "base", ""));

        // The dialog is still shown after the settings tap, so its negative button can then end
        // StartActivity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }
}
