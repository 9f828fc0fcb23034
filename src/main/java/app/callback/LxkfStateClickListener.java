/*
 * Forwards a debounced click to LXKFActivity.onViewClicked with the clicked view. The binding is
 * stored next to the activity, but only the activity is called.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.LXKFActivity;
import com.velnofen.cartoon1119.activity.LXKFActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LxkfStateClickListener extends DebouncingOnClickListener {
    public final LXKFActivity_ViewBinding binding;
    public final LXKFActivity activity;

    public LxkfStateClickListener(LXKFActivity_ViewBinding binding, LXKFActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base calls doClick only for clicks it does not drop as rapid
        // repeats.
        activity.onViewClicked(view);
    }
}
