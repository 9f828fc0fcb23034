/*
 * Sends clicks on a bound view of DetailActivity to its onViewClicked. The ButterKnife debouncing
 * base class first discards repeat clicks made before it re-enables clicking.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.DetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DetailReadClickListener extends DebouncingOnClickListener {
    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public DetailReadClickListener(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
