/*
 * Sets the ViewPager of the current DetailActivity to the measured height of the host fragment's
 * llMain, by changing the height in the pager's layout parameters and applying them again.
 */
package app.cartoon.listeners;

import android.widget.LinearLayout;

import com.velnofen.cartoon1119.activity.DetailActivity;

public class DetailLayoutRunnable implements Runnable {

    public final DetailLoadCallback host;

    public DetailLayoutRunnable(DetailLoadCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The cast needs the pager's parent to be a LinearLayout.
        LinearLayout.LayoutParams viewPagerLP = (LinearLayout.LayoutParams) DetailActivity.currentInstance.mViewPager.getLayoutParams();
        // getHeight is 0 until llMain has been laid out.
        viewPagerLP.height = host.fragment.llMain.getHeight();
        DetailActivity.currentInstance.mViewPager.setLayoutParams(viewPagerLP);
    }
}
