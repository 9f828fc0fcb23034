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
        // Throws NumberFormatException if the field is empty or not a number. Example: "3" becomes
        // "4".
        adapter.etCount.setText(Integer.parseInt(adapter.etCount.getText().toString().trim()) + 1 + "");
        adapter.pendingTextAlt = adapter.etCount.getText().toString().trim();
    }
}
