/*
 * A further settings forwarder: a debounced click on its bound view goes to
 * SettingActivity.onViewClicked, where the view's id chooses the action.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Settings binding that forwards clicks to onViewClicked with the view.
 */
public class SettingBindingClickListener4 extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingBindingClickListener4(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Adding a new settings action means handling the new id in the activity, not changing
        // this class.
        activity.onViewClicked(view);
    }
}
