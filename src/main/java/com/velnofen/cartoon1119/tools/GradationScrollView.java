/*
 * NestedScrollView that reports every scroll position change to one optional listener, passing
 * itself along with the new and previous x and y offsets.
 */
package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class GradationScrollView extends NestedScrollView {

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Only one listener is held, and setScrollViewListener replaces it; while it is null, changes
     * are not reported.
     */
    public ScrollViewListener scrollViewListener = null;

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y,
                                    int oldx, int oldy);
    }
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent's scroll handling runs before the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
