package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;

/**
 * Adds one to the count field and mirrors the result into the pending count.
 */
public class IncreaseCountClickListener implements View.OnClickListener {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public IncreaseCountClickListener(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The field takes digits only, and an empty field counts as 0. Example: "3" becomes "4".
        adapter.etCount.setText(Integer.parseInt("0" + adapter.etCount.getText().toString().trim()) + 1 + "");
        adapter.giftNumber = adapter.etCount.getText().toString().trim();
    }
}
