package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import c.m.a.m;
import c.m.a.y;

/**
 * Pages are fixed, prebuilt fragments; the position must lie within the list.
 */
public class FragmentListPagerAdapter extends y {

    public List<Fragment> fragments;


    public FragmentListPagerAdapter(m fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        // Page count follows the list size, read on each call.
        return fragments.size();
    }


    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

}
