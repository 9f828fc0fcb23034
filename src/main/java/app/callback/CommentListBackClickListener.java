/*
 * Extends ButterKnife's debouncing click listener and passes each accepted click, with its view,
 * on to CommentListActivity.onViewClicked, which decides the action from that view. The binding
 * and activity are held as public final fields.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommentListBackClickListener extends DebouncingOnClickListener {
    public final CommentListActivity_ViewBinding binding;
    public final CommentListActivity activity;

    public CommentListBackClickListener(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
