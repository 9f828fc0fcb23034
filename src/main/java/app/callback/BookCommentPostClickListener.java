/*
 * The base DebouncingOnClickListener passes on only the first of several quick taps, so
 * onViewClicked is not reached again for repeats inside that window.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.activity.BookCommentListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical to BookCommentBackClickListener. It sends a bound view's click to the activity's
 * onViewClicked.
 */
public class BookCommentPostClickListener extends DebouncingOnClickListener {
	public final BookCommentListActivity_ViewBinding binding;

	public final BookCommentListActivity activity;

	public BookCommentPostClickListener(BookCommentListActivity_ViewBinding binding, BookCommentListActivity activity) {
		this.binding=binding;
		this.activity=activity;
	}

	@Override
	public void doClick(View view) {
		// The activity decides what to do from view alone, so the same handler body serves every
		// view this listener is bound to.
		activity.onViewClicked(view);
	}
}
