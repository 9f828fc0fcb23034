/*
 * Handles taps on OneFragment's tab strip: the tapped position marks that tab selected and moves
 * the ViewPager to the page with the same index.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.OneFragment;

/**
 * 一级tab页的适配器中的点击事件
 */

@SuppressWarnings("ConstantConditions")
public class OneFragmentItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final OneFragment fragment;

    public OneFragmentItemClickListener(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        fragment.selectTab(position);
        // Tab positions and pager pages share one index, so tab i always shows page i.
        fragment.mViewPager.setCurrentItem(position);
    }
}
