/*
 * Supplies MZBannerView with view holders for TwoFragment's banner, returning a fresh BannerHolder
 * from every createViewHolder call.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

public class TwoFragmentBannerHolderCreator implements MZHolderCreator<TwoFragment.BannerHolder> {
    public final TwoFragment fragment;

    public TwoFragmentBannerHolderCreator(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TwoFragment.BannerHolder createViewHolder() {
        return new TwoFragment.BannerHolder();
    }
}
