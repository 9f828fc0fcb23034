/*
 * Wraps RankActivity.onViewClicked in ButterKnife's debouncing listener, so each accepted click
 * reaches the activity together with its view. The binding and the activity are stored as public
 * final fields.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.activity.RankActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankOverClickListener extends DebouncingOnClickListener {
    public final RankActivity_ViewBinding binding;
    public final RankActivity activity;

    public RankOverClickListener(RankActivity_ViewBinding binding, RankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
