package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Locale;

/**
 * Image loading with Glide, the JSON cache ("缓存") and the size of the cache directory.
 */
public class TheUtils {

    /**
     * The base transformation, followed by corners of radiusDp when radiusDp is above 0.
     */
    private static RequestOptions options(Context context, BitmapTransformation base, int radiusDp) {
        // A radiusDp of zero or below means no rounding. RoundedCorners comes after the base, so
        // it rounds the cropped or fitted image.
        if (radiusDp > 0) {
            // The radius goes from dp to px here: 8 dp at density 2 gives 16 px.
            return new RequestOptions().transform(base, new RoundedCorners(DPUtils.dip2px(context, radiusDp)));
        }
        return new RequestOptions().transform(base);
    }

    public static void loadRound_CenterCrop_Image(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context).load(url).apply(options(context, new CenterCrop(), radiusDp)).into(imageView);
    }

    public static void load_FitCenter_Image(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context).load(url).apply(options(context, new FitCenter(), radiusDp)).into(imageView);
    }

    public static void loadCircleImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static GlideUrl buildGlideUrl(String url) {
        return new GlideUrl(url);
    }

    /**
     * The JSON stored under key, or null when nothing is stored.
     */
    public static String getHuanCun(Context context, String key) {
        // A null default is how a missing entry shows up.
        return ShareUtils.getString(context, key, null);
    }

    public static void huanCun(Context context, String json, String key) {
        ShareUtils.putString(context, key, json);
    }

    /**
     * Total size of the files in the cache directory (Glide's disk cache lives there), e.g. "1.2MB".
     */
    public static String getCacheSize(Context context) {
        // The units follow from kilobytes. 1023.9 KB stays in KB, 1536 KB shows "1.5MB", and
        // 2097152 KB shows "2.0GB". Locale.US keeps the decimal point a dot.
        double kb = walk(context.getCacheDir(), false) / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        if (kb < 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", kb / 1024);
        }
        return String.format(Locale.US, "%.1fGB", kb / 1024 / 1024);
    }

    /**
     * Deletes the files in the cache directory; the directories stay so their owners can write again.
     */
    public static void deleteCache(Context context) {
        walk(context.getCacheDir(), true);
    }

    /**
     * listFiles returns null for a plain file or an unreadable directory. Only files are counted
     * and deleted, so directories are walked but kept. The size counts every file found, whether
     * or not its delete worked.
     */
    private static long walk(File file, boolean delete) {
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += walk(child, delete);
            }
        } else if (file.isFile()) {
            size = file.length();
            if (delete) {
                file.delete();
            }
        }
        return size;
    }
}
