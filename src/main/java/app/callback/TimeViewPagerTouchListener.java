/*
 * Sends every touch on the view it is attached to into activity.mViewPager. It returns the pager's
 * dispatchTouchEvent result as the handled flag, so an event the pager consumes counts as handled
 * here.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.velnofen.cartoon1119.activity.TimeActivity;

public class TimeViewPagerTouchListener implements View.OnTouchListener{
    public final TimeActivity activity;

    public TimeViewPagerTouchListener(TimeActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //触摸监听
        return activity.mViewPager.dispatchTouchEvent(event);
    }
}
