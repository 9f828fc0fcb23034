/*
 * Glide transformation that center-crops an image to the requested size and then blurs a half-size
 * copy of it with RenderScript's intrinsic blur. transform does the crop through the parent class
 * and passes the result to blurBitmap. blurBitmap uses the stored context to create its
 * RenderScript objects on each call and destroys them before returning.
 */
package com.velnofen.cartoon1119.tools;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {
    public Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The blurred result is half the target size, so a 400x300 request yields a 200x150
        // bitmap; the int casts truncate, so a width of 401 gives 200. Radius 25 is the largest
        // value ScriptIntrinsicBlur accepts.
        double halfWidth = outWidth * 0.5, halfHeight = outHeight * 0.5;
        return blurBitmap(context, bitmap, 25f, (int) halfWidth, (int) halfHeight);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int w, int h) {
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
        Bitmap smallBM = Bitmap.createBitmap(smallBitmap);
        RenderScript render = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(render, Element.U8_4(render));
        Allocation input = Allocation.createFromBitmap(render, smallBitmap);
        Allocation output = Allocation.createFromBitmap(render, smallBM);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
            blur.setRadius(radius);
        blur.setInput(input);
        blur.forEach(output);
        // Copying the output allocation into smallBM has to happen before the destroy calls that
        // follow.
        output.copyTo(smallBM);
        input.destroy();
        output.destroy();
        blur.destroy();
        render.destroy();
        return smallBM;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
