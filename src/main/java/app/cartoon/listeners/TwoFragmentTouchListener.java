/*
 * Forwards every touch on the attached view to the fragment's vpg view, so touches there drive
 * vpg. The event counts as consumed exactly when vpg handles it.
 */
package app.cartoon.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;

public class TwoFragmentTouchListener implements View.OnTouchListener {

    public final TwoFragment fragment;

    public TwoFragmentTouchListener(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        return fragment.vpg.dispatchTouchEvent(event);
    }
}
