/*
 * Opens a tapped advert's link when a banner page is clicked, using the position as an index into
 * the fragment's advert list. Adverts whose URL is the empty string do nothing.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.zhouwei.mzbanner.MZBannerView;

public class AdvertBannerClickListener implements MZBannerView.BannerPageClickListener {

    public final DetailOneFragment fragment;

    public AdvertBannerClickListener(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(View view, int position) {
        if (!fragment.getAdverts().get(position).getUrl().equals("")) {
            Intent intent = new Intent();
            // This action string is the standard view action, so the system picks an app that can
            // show the parsed URI.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(fragment.getAdverts().get(position).getUrl());
            // The click is reported with the advert id before the viewer opens.
            fragment.loadAdvertStats(fragment.getAdverts().get(position).getAdvert_id());
            intent.setData(content_url);
            fragment.startActivity(intent);
        }
    }
}
