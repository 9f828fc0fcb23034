/*
 * Gives the version-check library a custom update dialog that lists the given items in a vertical
 * RecyclerView through StringAdapter. setCancelable(false) stops back and outside touches from
 * closing it. Mode 1 hides the cancel row; any other mode shows it.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.HomeActivity;

import app.adapter.StringAdapter;
import app.dialog.UpdateDialog;

import java.util.List;

public class HomeUpdateDialogFactory implements com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener{


    public final List items;
    public final int mode;
    public final HomeActivity activity;


    public HomeUpdateDialogFactory(HomeActivity activity, List items, int mode) {
        //构造
        this.activity=activity;
        this.items=items;
        this.mode=mode;
    }

    @Override
    public Dialog getCustomVersionDialog(Context context, com.allenliu.versionchecklib.v2.builder.UIData builder) {
        // The views are looked up right after construction, so UpdateDialog must set its content
        // view in its constructor, or findViewById returns null.
        Dialog dialog = new UpdateDialog(context);
        dialog.setCancelable(false);
        LinearLayout cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        RecyclerView mRecyclerView = dialog.findViewById(R.id.mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(new StringAdapter(R.layout.item_update_layout, items));
        // Only the exact value 1 hides the cancel row; 0, 2 or any other value leaves it visible.
        if (mode == 1) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }
        return dialog;

    }
}
