/*
 * Supplies the detail page banner with a new DetailOneFragment.BannerHolder each time the banner
 * library asks for a page holder.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

public class DetailOneBannerHolderCreator implements com.zhouwei.mzbanner.holder.MZHolderCreator<DetailOneFragment.BannerHolder> {

    public final DetailOneFragment fragment;

    public DetailOneBannerHolderCreator(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public DetailOneFragment.BannerHolder createViewHolder() {
        return new DetailOneFragment.BannerHolder();
    }
}
