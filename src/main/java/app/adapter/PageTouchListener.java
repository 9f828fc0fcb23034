/*
 * Toggles the reading screen's menu when a finger lifts off a page image.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.velnofen.cartoon1119.activity.ReadingActivity;

public class PageTouchListener implements View.OnTouchListener {
    public final ReadingAdapter adapter;

    public PageTouchListener(ReadingAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reaches the menu through the static ReadingActivity.instance, so that instance must
            // be set.
            ReadingActivity.instance.toggleMenu();
        }
        // Returning true for every event keeps the gesture on this view, so the ACTION_UP that
        // follows ACTION_DOWN is delivered here.
        return true;
    }
}
