/*
 * Marks the tapped gift as the only selected one in the dialog's gift list and remembers its id
 * for sending.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;

public class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public GiftItemClickListener(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Every item is reset to type "0" and the tapped one is set to "1"; for a list of four and
        // position 2, the types become 0, 0, 1, 0.
        for (int i = 0; i < YPDialogFragment.getGifsList(adapter.dialogFragment).size(); i++) {
            YPDialogFragment.getGifsList(adapter.dialogFragment).get(i).setType("0");
        }
        YPDialogFragment.getGifsList(adapter.dialogFragment).get(position).setType("1");
        YPDialogFragment.getGiftAdapter(adapter.dialogFragment).setNewData(YPDialogFragment.getGifsList(adapter.dialogFragment));
        YPDialogFragment.getGiftAdapter(adapter.dialogFragment).notifyDataSetChanged();
        // The id is stored as a string in selectedGiftId, which SendGiftClickListener passes to
        // sendGiftOf.
        adapter.selectedGiftId = YPDialogFragment.getGifsList(adapter.dialogFragment).get(position).getGift_id() + "";
    }

}
