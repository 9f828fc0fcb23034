/*
 * Reacts to the update download: a successful APK download calls the activity's checkVersion
 * again.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.SettingActivity;

import com.allenliu.versionchecklib.callback.APKDownloadListener;

import java.io.File;

public class SettingFileCallback implements APKDownloadListener {
    public final SettingActivity activity;

    public SettingFileCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadSuccess(File file) {
        activity.checkVersion();
    }

    @Override
    public void onDownloadFail() {

    }
}
