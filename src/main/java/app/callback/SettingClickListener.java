/*
 * Forwards each debounced click to SettingActivity.onViewClicked with the tapped view, so the
 * settings page decides the action in one place. The view binding and the activity are stored as
 * public final fields.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
