/*
 * Turns a debounced click on the comment list screen into a call to the activity's onViewClicked,
 * passing the clicked view so the activity can tell which one it was.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Comment list click forwarder that delegates straight to the activity.
 */
public class CommentListGoodClickListener extends DebouncingOnClickListener {
    public final CommentListActivity_ViewBinding binding;
    public final CommentListActivity activity;

    public CommentListGoodClickListener(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Butterknife's debouncing base calls doClick only for clicks it lets through, so a quick
        // double tap reaches the activity once.
        activity.onViewClicked(v);
    }
}
