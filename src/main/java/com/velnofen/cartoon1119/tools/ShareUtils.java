/*
 * Reads and writes the app's settings, all in one private SharedPreferences file named by
 * FILE_NAME.
 */
package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all kept in one SharedPreferences file.
 */
public class ShareUtils {

    public static final String FILE_NAME = "config";

    /**
     * Opened on every call; any Context of the app reaches the same file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply stores the value in memory at once and writes the file in the background, so a
        // following get already sees it.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A key stored with putString and read here throws ClassCastException instead of returning
     * defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
