/*
 * Shows dialog_update_layout in a dialog styled with CustomDatePickerDialog; the layout is
 * inflated without a parent and set as content in the constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.velnofen.cartoon1119.R;

/**
 * Dialog showing the update layout.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context, R.style.CustomDatePickerDialog);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_layout, null);
        setContentView(dialogView);
    }
}
