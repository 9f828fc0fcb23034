package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a click to RechargeCoinActivity.onViewClicked with the clicked view.
 */
public class RechargeClickListener1 extends b_2 {
    public final RechargeCoinActivity_ViewBinding binding;
    public final RechargeCoinActivity activity;
    public RechargeClickListener1(RechargeCoinActivity_ViewBinding binding, RechargeCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // The activity decides the action from the view, so the same listener works for any
        // button.
        this.activity.onViewClicked(view);
    }
}
