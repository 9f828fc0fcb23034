package com.velnofen.cartoon1119.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Utils {

    /**
     * PNG bytes of the bitmap, for WeChat thumbnails; needRecycle frees the bitmap afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Once recycled, the bitmap can't be drawn again. Only the compressed bytes stay
            // usable.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
