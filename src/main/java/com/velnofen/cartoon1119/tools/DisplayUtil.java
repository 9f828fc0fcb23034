/*
 * Logs the default display's pixel size, dpi, density and scaled density at debug level under the
 * tag "display", and returns nothing. One method reads the metrics available to the app, the other
 * the full physical metrics. Both do nothing when no WindowManager is returned.
 */
package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {

    /**
     * 进行手机屏幕相关参数打印
     */
    public static void getScreenRelatedInformation(Context context) {
        /* 获取窗口管理对象以及默认显示对象 */
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display defaultDisplay = windowManager.getDefaultDisplay();

            // getMetrics reports the area available to the app, which can leave out system
            // decorations such as a navigation bar.
            defaultDisplay.getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels; // 屏幕的宽度，单位px
            int screenHeight = displayMetrics.heightPixels; // 屏幕的高度，单位px
            int densityDpi = displayMetrics.densityDpi;
            // density is densityDpi divided by 160, e.g. 480 dpi gives 3.0. scaledDensity also
            // includes the user's font scale.
            float density = displayMetrics.density; /* 屏幕密度缩放因子 */
            float scaledDensity = displayMetrics.scaledDensity;
            Log.d("display", "widthPixels = " + screenWidth + ",heightPixels = " + screenHeight
                    + "\n,densityDpi = " + densityDpi + "\n,density = " + density
                    + ",scaledDensity = " + scaledDensity);
        }
    }

    /**
     * 获取手机屏幕相关信息-返回全部显示空间的显示信息（包括：虚拟按键占用的控件）
     */
    public static void getRealScreenRelatedInformation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics reports the whole display, including system decorations, and needs
            // API level 17 or higher.
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels; /* 屏幕的宽度，单位px */
            int screenHeight = displayMetrics.heightPixels; /* 屏幕的高度，单位px */
            int densityDpi = displayMetrics.densityDpi;
            float density = displayMetrics.density; /* 屏幕密度缩放因子 */
            float scaledDensity = displayMetrics.scaledDensity;
            Log.d("display", "widthPixels = " + screenWidth + ",heightPixels = " + screenHeight
                    + "\n,densityDpi = " + densityDpi + "\n,density = " + density
                    + ",scaledDensity = " + scaledDensity);
        }
    }
}
