package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another comment list click forwarder that delegates straight to the activity.
 */
public class CommentListViewClickListener extends DebouncingOnClickListener {
    public final CommentListActivity_ViewBinding binding;
    public final CommentListActivity activity;

    public CommentListViewClickListener(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
