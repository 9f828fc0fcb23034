/*
 * Opens a tapped banner advert's URL with an ACTION_VIEW intent, reporting the advert's id through
 * the fragment first. An advert with an empty URL does nothing when tapped.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * 轮播的点击事件
 */

@SuppressWarnings("ConstantConditions")
public class TwoFragmentAdvertBannerClickListener implements MZBannerView.BannerPageClickListener {

    public final TwoFragment fragment;

    public TwoFragmentAdvertBannerClickListener(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(View view, int position) {
        // The position indexes the fragment's adverts list, which must match the banner's pages.
        if (!TwoFragment.getAdverts(fragment).get(position).getUrl().equals("")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(TwoFragment.getAdverts(fragment).get(position).getUrl());
            // The report comes before startActivity, so it is made even if startActivity then
            // throws because no app can open the link.
            fragment.reportAdvert(TwoFragment.getAdverts(fragment).get(position).getAdvert_id());
            intent.setData(uri);
            fragment.startActivity(intent);
        }
    }
}
