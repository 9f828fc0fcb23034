package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velnofen.cartoon1119.entity.TabTopEntity;
import com.velnofen.cartoon1119.fragmnet.TabPageFragment;

import java.util.List;

import c.m.a.m;
import c.m.a.y;

public class TabPagerAdapter extends y {
    public List<TabTopEntity> tabs;

    public TabPagerAdapter(m fm, List<TabTopEntity> mtitles) {
        super(fm);
        tabs = mtitles;
    }


    @Override
    public int a() {
        return tabs.size();
    }

    @Override
    public CharSequence a(int position) {
        // The tab title comes from the same list that sets the page count.
        return tabs.get(position).getTabname();
    }

    /**
     * Builds a new fragment for each call. It gets only its index under "p", so it must look up
     * its data by that index.
     */
    @Override
    public Fragment c(int position) {
        Bundle args = new Bundle();
        args.putInt("p", position);

        Fragment tabPageFragment = new TabPageFragment();
        tabPageFragment.m(args);
        return tabPageFragment;
    }

}
