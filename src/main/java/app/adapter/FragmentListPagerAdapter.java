/*
 * Feeds a ViewPager from a fragment list that the caller builds; the page count and each page come
 * straight from that list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is held by reference. Changes made to it by the caller reach the pager only after
     * notifyDataSetChanged is called on this adapter.
     */
    public List<Fragment> fragments;


    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        // position must be in 0..size-1, and the list order is the page order.
        return fragments.get(position);
    }

}
