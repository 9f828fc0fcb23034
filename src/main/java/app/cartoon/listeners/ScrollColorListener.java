/*
 * Fades TwoFragment's top bar and title in as the scroll view moves. Alpha scales linearly from 0
 * at the top to 255 at the fade height set by HeaderLayoutListener.
 */
package app.cartoon.listeners;

import android.graphics.Color;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.tools.GradationScrollView;

public class ScrollColorListener implements GradationScrollView.ScrollViewListener {

    public final HeaderLayoutListener owner;

    public ScrollColorListener(HeaderLayoutListener owner) {
        this.owner = owner;
    }


    @Override
    public void onScrollChanged(GradationScrollView view, int x, int y, int oldx, int oldy) {
        // At or above the top, the bar and the title are both fully transparent.
        if (y <= 0) {
            owner.fragment.rlDefultTopBg.setBackgroundColor(Color.argb(0, 247, 247, 247));
            owner.fragment.tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= TwoFragment.getFadeHeight(owner.fragment)) {
            // Example: with a fade height of 600 px, y = 300 gives scale 0.5, then alpha 127.5,
            // which becomes 127 after the int cast.
            float scale = (float) y / TwoFragment.getFadeHeight(owner.fragment);//算出滑动距离比例
            float alpha = (255 * scale);
            owner.fragment.rlDefultTopBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));//设置AGB
            owner.fragment.rlDefultTopBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));//设置AGB
            owner.fragment.tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            // Each view keeps the color from its last call here, so the title shows dark grey at
            // the computed alpha.
            owner.fragment.tvTitle.setTextColor(Color.argb((int) alpha, 53, 53, 53));
        } else {
            // Past the fade height, the bar is opaque white and the title opaque dark grey.
            owner.fragment.rlDefultTopBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
            owner.fragment.tvTitle.setTextColor(Color.argb(255, 53, 53, 53));
        }

    }

}
