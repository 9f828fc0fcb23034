/*
 * Supplies a ViewPager with one TabPageFragment per tab entry. Each page is titled with the
 * entry's tab name and is told its position through the argument "p".
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velnofen.cartoon1119.entity.TabTopEntity;
import com.velnofen.cartoon1119.fragmnet.TabPageFragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count and titles are read from this list on each call, so it must stay in step with
     * the pages the pager shows.
     */
    public List<TabTopEntity> tabs;

    public TabPagerAdapter(FragmentManager fm, List<TabTopEntity> tabList) {
        super(fm);
        tabs = tabList;
    }


    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabname();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the position is passed in the arguments; no tab data travels with the fragment.
        Bundle args = new Bundle();
        args.putInt("p", position);

        // A new fragment is built on each call. FragmentStatePagerAdapter calls getItem when it
        // needs a fragment for a position it doesn't hold.
        Fragment tabPageFragment = new TabPageFragment();
        tabPageFragment.setArguments(args);
        return tabPageFragment;
    }

}
