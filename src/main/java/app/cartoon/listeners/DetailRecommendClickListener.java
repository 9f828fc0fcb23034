/*
 * Opens the detail screen for a tapped recommendation on a detail page, then finishes the current
 * activity, so one detail screen replaces the other instead of stacking on it.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

@SuppressWarnings({"ConstantConditions", "unchecked", "CanBeFinal"})
public class DetailRecommendClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final DetailOneFragment fragment;

    public DetailRecommendClickListener(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes the fragment's shown recommendations, which must match the
        // adapter's rows; appending "" turns the cartoon id into the String stored under "id".
        bundle.putString("id", DetailOneFragment.getShownRecommends(fragment).get(position).getCartoon_id() + "");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        // finish runs after startActivity, so pressing back from the new detail screen skips the
        // old one.
        fragment.getActivity().finish();
    }
}
