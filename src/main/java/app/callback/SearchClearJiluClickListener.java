/*
 * Forwards each click on its bound view to SreachActivity.onViewClicked with that view as the
 * argument. Rapid repeat taps are filtered by the ButterKnife debouncing base class before doClick
 * runs.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.activity.SreachActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchClearJiluClickListener extends DebouncingOnClickListener {
    public final SreachActivity_ViewBinding binding;
    public final SreachActivity activity;

    public SearchClearJiluClickListener(SreachActivity_ViewBinding binding, SreachActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
