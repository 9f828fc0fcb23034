/*
 * Reads the build channel from the application's manifest meta-data and falls back to the caller's
 * default.
 */
package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtil {

    /**
     * The channel from the application's meta-data "CHANNEL", or defaultChannel when it has none.
     */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: an app may have no meta-data bundle at all, or a bundle
            // without CHANNEL.
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // String.valueOf accepts any stored type, so an integer meta-data value 1001 comes
                // back as "1001".
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only logged; the method still returns defaultChannel.
            e.printStackTrace();
        }
        return defaultChannel;
    }
}
