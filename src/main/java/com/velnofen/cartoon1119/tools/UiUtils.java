package com.velnofen.cartoon1119.tools;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 refuses a fixed screen orientation for a translucent or floating window.
 */
public class UiUtils {

    public static boolean isTranslucentOrFloating(Activity activity) {
        try {
            // The attributes must be in ascending id order: windowIsFloating, windowIsTranslucent.
            TypedArray ta = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
            // Either attribute being true counts. An attribute the theme lacks reads as false.
            boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false);
            ta.recycle();
            return result;
        } catch (Exception e) {
            // Any failure is treated as an opaque, non-floating window.
            return false;
        }
    }

    /**
     * Clears the orientation recorded in the activity's info, so it is not enforced.
     */
    public static void fixOrientation(Activity activity) {
        try {
            // mActivityInfo is a hidden field. If reflection fails, the error is only logged and
            // the orientation stays as it was.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
