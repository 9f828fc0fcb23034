/*
 * Supplies the home screen advert banner with a new TwoFragment.AdvertBannerHolder each time the
 * banner library asks for a page holder.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;

public class TwoFragmentAdvertBannerHolderCreator implements com.zhouwei.mzbanner.holder.MZHolderCreator<TwoFragment.AdvertBannerHolder> {

    public final TwoFragment fragment;

    public TwoFragmentAdvertBannerHolderCreator(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TwoFragment.AdvertBannerHolder createViewHolder() {
        return new TwoFragment.AdvertBannerHolder();
    }
}
