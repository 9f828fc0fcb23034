/*
 * Listens to the version library's APK download. Only a finished download does anything, calling
 * HomeActivity.startVersionRequest; failure and progress are ignored.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.HomeActivity;

import com.allenliu.versionchecklib.callback.APKDownloadListener;

import java.io.File;

public class HomeUpdateListener implements APKDownloadListener {
    public final HomeActivity activity;

    public HomeUpdateListener(HomeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDownloadFail() {

    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadSuccess(File file) {

        HomeActivity.startVersionRequest(activity);

    }
}
