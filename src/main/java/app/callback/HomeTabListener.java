/*
 * Reacts to taps on the home navigation bar, clearing the hint dot on the tab at index 3 when that
 * tab is tapped; the same false result is returned for every tab.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.HomeActivity;
import com.next.easynavigation.view.EasyNavigationBar;

public class HomeTabListener implements EasyNavigationBar.OnTabClickListener {
    public final HomeActivity activity;

    public HomeTabListener(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTabClickEvent(View view, int index) {
        // Clear the hint dot once the fourth tab is opened
        if (index == 3) {
            activity.navigationBar.setHintPoint(3, false);
        }
        return false;
    }
}
