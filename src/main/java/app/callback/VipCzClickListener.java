/*
 * Forwards a debounced click on a VIP screen view to VIPActivity.onViewClicked with the clicked
 * view.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.activity.VIPActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * VIP screen binding that forwards clicks to the activity's handler.
 */
public class VipCzClickListener extends DebouncingOnClickListener {
    public final VIPActivity_ViewBinding binding;
    public final VIPActivity activity;

    public VipCzClickListener(VIPActivity_ViewBinding binding, VIPActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity chooses the action from the view's id, so this class needs no change when
        // actions change.
        activity.onViewClicked(view);
    }
}
