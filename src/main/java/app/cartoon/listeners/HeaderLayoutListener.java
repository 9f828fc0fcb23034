/*
 * After TwoFragment's layout pass, sets the header fade distance to 297 dp converted to pixels. It
 * then attaches a new ScrollColorListener to the fragment's scroll view, which reads that
 * distance.
 */
package app.cartoon.listeners;

import android.view.ViewTreeObserver;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.tools.DPUtils;

public class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TwoFragment fragment;

    public HeaderLayoutListener(TwoFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onGlobalLayout() {
        TwoFragment.setFadeHeight(fragment, DPUtils.dip2px(fragment.getActivity(), 297));
        fragment.scrollView.setScrollViewListener(new ScrollColorListener(this));
    }

}
