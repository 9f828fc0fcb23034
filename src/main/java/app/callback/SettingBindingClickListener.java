/*
 * Forwards a debounced click on a settings view to SettingActivity.onViewClicked, passing the view
 * so the activity can branch on its id.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingBindingClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingBindingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Butterknife's base class suppresses rapid repeat clicks before this is reached.
        activity.onViewClicked(view);
    }
}
