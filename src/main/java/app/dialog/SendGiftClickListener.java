package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * Sends the chosen gift, or warns when the count is zero or less.
 */
public class SendGiftClickListener implements View.OnClickListener {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public SendGiftClickListener(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The value comes from giftNumber, not the field, so edits typed into the field by
        // hand are not seen here.
        if (Integer.parseInt(adapter.giftNumber) <= 0) {
            ToastUtil.showTextToas(YPDialogFragment.getContext(adapter.dialogFragment), "礼物数量不能为0");
        } else {
            YPDialogFragment.MyPagerAdapter2.sendGiftOf(adapter, adapter.selectedGiftId, adapter.giftNumber);
        }
    }
}
