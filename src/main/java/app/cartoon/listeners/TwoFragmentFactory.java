package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;

/**
 * Supplies a new advert banner holder to the banner each time one is requested.
 */
public class TwoFragmentFactory implements f.q.a.a.a_2<TwoFragment.AdvertBannerHolder> {

    public final TwoFragment fragment;

    public TwoFragmentFactory(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TwoFragment.AdvertBannerHolder a() {
        return new TwoFragment.AdvertBannerHolder();
    }
}
