/*
 * Each time onGlobalLayout runs, it sets the detail page's fade height to 297 dp converted to
 * pixels. It then installs a new DetailScrollListener on the scroll view, which reads that height.
 */
package app.callback;

import android.view.ViewTreeObserver;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.tools.DPUtils;

public class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DetailActivity activity;

    public DetailLayoutListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onGlobalLayout() {
        activity.setFadeHeight(DPUtils.dip2px(activity, 297f));
        activity.scrollView.setScrollViewListener(new DetailScrollListener(this));
    }
}
