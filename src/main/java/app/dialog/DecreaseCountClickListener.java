/*
 * Lowers the count field by one when it holds a positive number, then copies the result into
 * giftNumber, which SendGiftClickListener reads.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;

public class DecreaseCountClickListener implements View.OnClickListener {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public DecreaseCountClickListener(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The "0" prefix makes an empty field parse as 0, so nothing happens; "3" becomes "2".
        if (Integer.parseInt("0" + adapter.etCount.getText().toString().trim()) > 0) {
            adapter.etCount.setText(Integer.parseInt(adapter.etCount.getText().toString().trim()) - 1 + "");
            adapter.giftNumber = adapter.etCount.getText().toString().trim();
        }
    }
}
