/*
 * Supplies the dialog that the version-check library shows for an update. Each call builds a new
 * UpdateDialog and lists the items strings in its RecyclerView through a StringAdapter with one
 * row layout per item. It then shows or hides the cancel row according to type.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.SettingActivity;

import app.adapter.StringAdapter;
import app.dialog.UpdateDialog;

import java.util.List;

public class SettingUpdateDialogFactory implements com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener {
    public final List items;
    public final int type;
    public final SettingActivity activity;

    /**
     * The items list is handed to StringAdapter as given. For type, only the value 1 hides cancel;
     * every other value, such as 0 or 2, keeps it visible.
     */
    public SettingUpdateDialogFactory(SettingActivity activity, List items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;

    }
    @Override
    public Dialog getCustomVersionDialog(Context context, com.allenliu.versionchecklib.v2.builder.UIData versionParams) {
        Dialog versionDialog = new UpdateDialog(context);
        // With cancelable off, back presses and touches outside the dialog do not dismiss it, so
        // closing depends on the dialog's own views.
        versionDialog.setCancelable(false);
        // This lookup and the RecyclerView lookup below need UpdateDialog to have set a content
        // view with both ids; a missing id yields null and the following calls throw.
        LinearLayout cancel = versionDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);

        // The vertical LinearLayoutManager stacks the items as a single column.
        RecyclerView mRecyclerView = versionDialog.findViewById(R.id.mRecyclerView);
        LinearLayoutManager managers = new LinearLayoutManager(context);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(managers);
        mRecyclerView.setAdapter(new StringAdapter(R.layout.item_update_layout, items));

        // type 1 hides the cancel button
        if (type == 1) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);

        }

        return versionDialog;
    }
}
