package app.refresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;

import com.velnofen.cartoon1119.tools.ToastUtil;

import java.util.List;

/**
 * App-wide settings and small helpers shared by the screens and request callbacks.
 */
public class Constants {

    public static final String TAG = "cartoon1119";

    /**
     * Where activation is sent; set with -Dcartoon.base=... (must end with "/").
     */
    public static String BASE_URL = System.getProperty("cartoon.base", "http://127.0.0.1:8080/");

    /**
     * The "source" request parameter; source is the same value under a second name.
     */
    public static final String SOURCE = "android";
    public static final String source = SOURCE;

    /**
     * Written once at start-up (device model and Android version); nothing reads it.
     */
    public static String deviceState;

    public static Bitmap shareBitmap;
    public static String shareImagePath;
    public static String shareImageUrl;

    /**
     * The context is not used; the result depends only on the build, e.g. model "X1" with release
     * "13" gives "X1 Android 13".
     */
    public static String readDeviceState(Context context) {
        return Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * Shows the tip for a request that passed the 15 s timeout; the four methods below show the same tip.
     */
    public static void handleTimeout(Context context) {
        ToastUtil.showTextToas(context, "网络超时，请稍后重试");
    }

    public static void showTimeoutTip(Context context) {
        handleTimeout(context);
    }

    public static void showTimeout(Context context) {
        handleTimeout(context);
    }

    public static void onRequestTimeout(Context context) {
        handleTimeout(context);
    }

    public static void showNetworkError(Context context) {
        handleTimeout(context);
    }

    /**
     * A loaded page is appended only when it has items, so an empty page leaves the page number as it is.
     */
    public static boolean canAppend(List current, List page) {
        // An empty current list still allows appending; only a null list or a null or empty page
        // blocks it.
        return current != null && page != null && !page.isEmpty();
    }

    /**
     * Brings the app's launcher activity back to the top, closing the screens above it.
     */
    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // A package with no launcher activity gives a null intent, and then nothing is started.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    /**
     * The device id (ANDROID_ID), "" when the device has none.
     */
    public static String getMeid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersionName(Context context) {
        try {
            // Flags 0 are enough because only versionName is read; an unknown package gives ""
            // instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppName(Context context) {
        // loadLabel gives the manifest label, falling back to the package name when no label is
        // set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
