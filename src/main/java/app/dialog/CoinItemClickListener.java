package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;

/**
 * Selects a coin price item: marks all as unselected (type "0"), marks the clicked item as selected (type "1"),
 * stores its id as the payId, and notifies the adapter.
 */
public class CoinItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final NotReadDialogFragment fragment;

    public CoinItemClickListener(NotReadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Every item is reset to "0" first, so exactly one item ends up as "1".
        for (int i = 0; i < NotReadDialogFragment.getCoinList(this.fragment).size(); i++) {
            NotReadDialogFragment.getCoinList(this.fragment).get(i).setType("0");
        }
        NotReadDialogFragment.getCoinList(this.fragment).get(position).setType("1");
        // The pay id always follows the clicked item.
        NotReadDialogFragment.setPayId(this.fragment, "" + NotReadDialogFragment.getCoinList(this.fragment).get(position).getId());
        // The same list is handed back to the adapter and then refreshed with notifyDataSetChanged().
        this.fragment.czPriceAdapter.setNewData(NotReadDialogFragment.getCoinList(this.fragment));
        this.fragment.czPriceAdapter.notifyDataSetChanged();
    }
}
