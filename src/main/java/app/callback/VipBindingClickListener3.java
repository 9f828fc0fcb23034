package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.activity.VIPActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third VIP binding that forwards clicks to the activity's handler.
 */
public class VipBindingClickListener3 extends DebouncingOnClickListener {
    public final VIPActivity_ViewBinding binding;
    public final VIPActivity activity;

    public VipBindingClickListener3(VIPActivity_ViewBinding binding, VIPActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
