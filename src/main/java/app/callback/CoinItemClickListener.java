/*
 * Makes a tapped coin package the single selected entry, records its id as the pay id and redraws
 * the list.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.RechargeCoinActivity;

public class CoinItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
	public final RechargeCoinActivity activity;

	public CoinItemClickListener(RechargeCoinActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		// Every entry is reset to "0" first so that exactly one stays selected afterwards.
		for (int s=0;s<RechargeCoinActivity.getCoinList(activity).size();s++){
			RechargeCoinActivity.getCoinList(activity).get(s).setType("0");
		}
		// Type "1" marks the selection; for example, tapping position 2 of four entries leaves
		// types 0, 0, 1, 0.
		RechargeCoinActivity.getCoinList(activity).get(position).setType("1");
		RechargeCoinActivity.setPayId(activity,RechargeCoinActivity.getCoinList(activity).get(position).getId()+"");
		activity.coinAdapter.setNewData(RechargeCoinActivity.getCoinList(activity));
		activity.coinAdapter.notifyDataSetChanged();
	}
}
