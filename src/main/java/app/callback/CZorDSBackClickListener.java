/*
 * Debounced click listener for CZorDSActivity. DebouncingOnClickListener drops rapid repeat clicks
 * and then calls doClick, which calls the activity's no-argument onViewClicked, so the clicked
 * view is not passed on.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CZorDSActivity;
import com.velnofen.cartoon1119.activity.CZorDSActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CZorDSBackClickListener extends DebouncingOnClickListener {
    public final CZorDSActivity_ViewBinding binding;
    public final CZorDSActivity activity;
    public CZorDSBackClickListener(CZorDSActivity_ViewBinding binding, CZorDSActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
