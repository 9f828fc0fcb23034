// Stand-in for JPush (cn.jpush.android.api.JPushInterface), which no registry here serves.
// Push service: not rebuilt; registration does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
