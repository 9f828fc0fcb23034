package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.activity.SreachActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks from the bound search screen view to the activity's onViewClicked.
 */
public class SearchClearJiluClickListener extends DebouncingOnClickListener {
    public final SreachActivity_ViewBinding binding;
    public final SreachActivity activity;

    public SearchClearJiluClickListener(SreachActivity_ViewBinding binding, SreachActivity paramSreachActivity) {
        this.binding = binding;
        this.activity = paramSreachActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.activity.onViewClicked(paramView);
    }
}
