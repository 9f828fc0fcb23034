package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.DetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding for the detail screen that also sends the clicked view to the activity's
 * onViewClicked.
 */
public class DetailDsClickListener extends DebouncingOnClickListener {
    /**
     * The binding is stored but not read in this class.
     */
    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public DetailDsClickListener(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The superclass drops rapid repeat clicks before this runs.
        this.activity.onViewClicked(view);
    }
}
