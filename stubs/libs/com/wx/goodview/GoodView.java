// Stand-in for GoodView (com.wx.goodview.GoodView), which no registry here serves. Written from
// this app's callers: only the members they use.
package com.wx.goodview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;

/**
 * "+1" style mark: show(view) draws the set image just above the view, in the window's overlay,
 * then lets it rise and fade out and removes it.
 */
public class GoodView {

    private static final long DURATION_MS = 800;
    private final Context context;
    private int imageResId;

    public GoodView(Context context) {
        this.context = context;
    }

    public void setImage(int resId) {
        imageResId = resId;
    }

    public void show(View anchor) {
        View root = anchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        final ViewGroupOverlay overlay = ((ViewGroup) root).getOverlay();
        final ImageView mark = new ImageView(context);
        mark.setImageResource(imageResId);
        mark.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mark.getMeasuredWidth();
        int height = mark.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int left = at[0] + (anchor.getWidth() - width) / 2;
        int top = at[1] - height;
        mark.layout(left, top, left + width, top + height);
        overlay.add(mark);
        float rise = 60 * context.getResources().getDisplayMetrics().density;
        mark.animate().translationY(-rise).alpha(0f).setDuration(DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                overlay.remove(mark);
            }
        }).start();
    }
}
