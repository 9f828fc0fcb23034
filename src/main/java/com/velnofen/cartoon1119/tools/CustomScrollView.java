package com.velnofen.cartoon1119.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{
    /**
     * Stays null until setScrollViewListener is called; until then scroll changes are not passed on.
     */
    public ScrollViewListener scrollViewListener = null;

    /**  * ScrollView滚动的时候被调用  *
    @param l Current horizontal scroll origin.  *
    @param t Current vertical scroll origin.  *
    @param oldl Previous horizontal scroll origin.  *
    @param oldt Previous vertical scroll origin.  * */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent call runs first, so the listener sees the view already at its new offset.
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one listener is kept; a later call to setScrollViewListener replaces the earlier
        // one.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     *  * 接口，要监听ScrollView滚动的Activity要实现该接口  *
     */

    public interface ScrollViewListener {
        void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy);
    }
    /**
     * Passing null stops notifications.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
