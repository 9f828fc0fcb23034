/*
 * Debounced click listener for RechargeCoinActivity. After DebouncingOnClickListener drops rapid
 * repeat clicks, doClick hands the clicked view to onViewClicked.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RechargeClickListener3 extends DebouncingOnClickListener {
    public final RechargeCoinActivity_ViewBinding binding;
    public final RechargeCoinActivity activity;
    public RechargeClickListener3(RechargeCoinActivity_ViewBinding binding, RechargeCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All six RechargeClickListener classes call this same method, so the activity gets the
        // tapped view to tell them apart.
        this.activity.onViewClicked(view);
    }
}
