package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity_ViewBinding;

import d.a.b_2;

/**
 * Another comment list click forwarder that delegates straight to the activity.
 */
public class CommentListViewClickListener extends b_2 {
    public final CommentListActivity_ViewBinding binding;
    public final CommentListActivity activity;

    public CommentListViewClickListener(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
