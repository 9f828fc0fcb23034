package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shows the text as a short toast.
     */
    public static void showTextToas(Context context, String text) {
        // This must be called on a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
