/*
 * A Glide transformation that center-crops a bitmap to the requested size and then rounds its
 * corners. transform paints the crop through a shader as one rounded rectangle, then paints square
 * patches over the corners that should stay sharp. key() encodes the radius and the four flags;
 * the disk-cache key, equals and hashCode all derive from it, so Glide keeps one cached result per
 * setting.
 */
package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Center-crops the image and rounds the chosen corners by radius pixels (all four by default).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    public final float radius;
    /**
     * Set these before the transform is passed to Glide: key(), equals and hashCode read them, so
     * changing them later changes the cache key.
     */
    public boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop has the output size, so later coordinates work in output pixels.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        float width = source.getWidth(), height = source.getHeight();
        // A fresh ARGB bitmap; with alpha on, the corners outside the rounded shape stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP together with a shader of the exact bitmap size maps each canvas pixel to the same
        // source pixel, so any shape drawn shows the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that stay square are painted over again without rounding.
        if (!leftTop) {
            // Each patch is a radius by radius square at its corner; for a 100×60 image with
            // radius 10, the right-top patch is (90,0) to (100,10).
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    /**
     * For radius 10 with only the right-top corner square, this gives
     * "RoundedCornersTransform10.0truefalsetruetrue".
     */
    private String key() {
        return "RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Encoded with Glide's charset constant, so equal settings produce equal disk-cache keys.
        messageDigest.update(key().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same radius and flags are equal, so Glide can reuse cached
        // results between them.
        return o instanceof RoundedCornersTransform && key().equals(((RoundedCornersTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
