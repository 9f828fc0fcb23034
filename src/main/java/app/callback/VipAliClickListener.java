package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.activity.VIPActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * VIP click forwarder; like the others it passes the view to the activity's onViewClicked.
 */
public class VipAliClickListener extends DebouncingOnClickListener {
    /**
     * Only the activity is used. The base class drops taps that come before it re-enables itself.
     */
    public final VIPActivity_ViewBinding binding;
    public final VIPActivity activity;

    public VipAliClickListener(VIPActivity_ViewBinding binding, VIPActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
