/*
 * Reads the fade height from DetailActivity through the layout listener that created it;
 * DetailLayoutListener sets that height just before installing this listener. Offsets fall into
 * three bands: zero or less, up to the fade height, and beyond it.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;

import com.velnofen.cartoon1119.tools.GradationScrollView;

/**
 * Fades the detail header in as the page scrolls, from y = 0 up to the fade height.
 */
public class DetailScrollListener implements GradationScrollView.ScrollViewListener {
    public final DetailLayoutListener parent;

    public DetailScrollListener(DetailLayoutListener detailLayoutListener) {
        parent = detailLayoutListener;
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y,
                                int oldx, int oldy) {
        // Zero and negative offsets hide the second back icon and make the bar and title fully
        // transparent.
        if (y <= 0) {
            parent.activity.imgBack2.setVisibility(View.GONE);
            parent.activity.rlDefultTopBg.setBackgroundColor(Color.argb(0, 247, 247, 247));
            parent.activity.tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        } else {
            // A fade height of zero never enters this branch, so the division below never has a
            // zero divisor.
            if (y > 0 && y <= parent.activity.getFadeHeight()) {
                // Example: with a fade height of 600 px and y = 300, scale is 0.5 and alpha is 127.
                float scale = (float) y / parent.activity.getFadeHeight();
                float alpha = (255 * scale);
                parent.activity.rlDefultTopBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                parent.activity.rlDefultTopBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                parent.activity.tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                // This later call sets the title to dark grey (53, 53, 53) at the computed alpha.
                parent.activity.tvTitle.setTextColor(Color.argb((int) alpha, 53, 53, 53));
            } else {
                // Past the fade height the bar is solid white and the title is opaque dark grey.
                parent.activity.rlDefultTopBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                parent.activity.tvTitle.setTextColor(Color.argb(255, 53, 53, 53));
            }
            // The second back icon shows for every positive offset.
            parent.activity.imgBack2.setVisibility(View.VISIBLE);
        }
    }
}
