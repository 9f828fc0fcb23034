/*
 * An abstract base for screens. onCreate registers the activity with APP, applies title, portrait
 * and fullscreen settings and a white status bar, then inflates getLayoutId and calls initData and
 * then initViews. Subclasses change showTitle or fullScreen before calling super.onCreate, because
 * onCreate reads them. All screens share one static Toast.
 */
package com.velnofen.cartoon1119.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.tools.UiUtils;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Created once from the application context and reused, so each showToast replaces the
     * previous text instead of stacking toasts.
     */
    public static Toast toast;
    public boolean showTitle = true;
    public boolean fullScreen = true;

    public final String className = this.getClass().getSimpleName();

    /**
     * Returns 0 when the platform dimen "status_bar_height" cannot be found, because getIdentifier
     * then returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    public void setFullScreen(boolean fullscreen) {
        fullScreen = fullscreen;
    }

    /**
     * Turns on dark icons and a translucent status bar, then lays a plain View of status-bar
     * height and the given color over the top of the decor view. Each call adds another such view.
     */
    public void setStatusBarColor(int statusColor) {
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.statusBarDarkFont(true, 0f);
        statusBarUtils.navigationBarDarkIcon(true, 0f);
        statusBarUtils.init();

        //自定义状态栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBar = new View(window.getContext());
        final int statusBarHeight = getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams layoutParamsForStatus =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        layoutParamsForStatus.gravity = Gravity.TOP;
        statusBar.setLayoutParams(layoutParamsForStatus);
        statusBar.setBackgroundColor(statusColor);
        decorView.addView(statusBar);
    }

    /**
     * Called last in onCreate, after initData.
     */
    public abstract  void initViews();

    /**
     * Called right after setContentView, so views exist but initViews has not run yet.
     */
    public abstract  void initData();

    /**
     * The layout resource passed to setContentView.
     */
    public abstract  int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android 8.0 及以上的透明或浮动窗口不能固定屏幕方向
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        APP.getInstance().addActivity(this);
        // requestWindowFeature has to run before setContentView, which comes later in this method.
        if (!showTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Goes through the override below, so it is skipped for translucent or floating windows on
        // API 26 and above.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor("#ffffff");
        statusBarUtils.fitsSystemWindows(true);
        statusBarUtils.init();
        // An activity launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes here without inflating
        // a layout or calling initData and initViews, although it was already added to APP's list.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        initData();
        initViews();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
