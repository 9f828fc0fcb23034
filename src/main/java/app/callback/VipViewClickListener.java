package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.activity.VIPActivity_ViewBinding;

import d.a.b_2;

/**
 * Second VIP click forwarder; like the others it passes the view to the activity's onViewClicked.
 */
public class VipViewClickListener extends b_2 {
    public final VIPActivity_ViewBinding binding;
    public final VIPActivity activity;

    public VipViewClickListener(VIPActivity_ViewBinding binding, VIPActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
