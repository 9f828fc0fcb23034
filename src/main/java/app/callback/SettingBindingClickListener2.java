/*
 * One of several identical settings forwarders, each bound to a different view; each one passes
 * its view to SettingActivity.onViewClicked, which picks the action.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that forwards clicks on a settings view to the same handler.
 */
public class SettingBindingClickListener2 extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingBindingClickListener2(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Since every forwarder calls the same method, the action depends only on the view's id
        // inside the activity.
        activity.onViewClicked(view);
    }
}
