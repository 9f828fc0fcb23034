/*
 * Passes debounced clicks on its control to SignActivity.onViewClicked, together with the view,
 * where the action is picked. The view binding and the activity are kept as public final fields.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.SignActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SignClickListenerA extends DebouncingOnClickListener {
    public final SignActivity_ViewBinding binding;
    public final SignActivity activity;

    public SignClickListenerA(SignActivity_ViewBinding binding, SignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
