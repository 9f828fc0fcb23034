/*
 * Passes each debounced click to CommentListActivity.onViewClicked along with the tapped view, so
 * one activity method serves this control and others. The view binding and the activity are kept
 * as public final fields.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommentListCommentClickListener extends DebouncingOnClickListener {
    public final CommentListActivity_ViewBinding binding;
    public final CommentListActivity activity;

    public CommentListCommentClickListener(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
