package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.R;

/**
 * Dismisses the dialog when a view other than R.id.rl_inputdlg_view is clicked.
 */
public class OutsideClickDismisser implements View.OnClickListener {

    public final InputDialog dialog;

    public OutsideClickDismisser(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A click on R.id.rl_inputdlg_view itself leaves the dialog open; any other view that is
        // clicked dismisses it.
        if (view.getId() != R.id.rl_inputdlg_view) {
            dialog.dismiss();
        }
    }
}
