/*
 * Forwards a debounced click on a ButterKnife-bound view of the comment list to
 * BookCommentListActivity.onViewClicked. The base class drops repeat taps that come too close
 * together, and the activity tells views apart by the View argument.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.activity.BookCommentListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BookCommentBackClickListener extends DebouncingOnClickListener {
	public final BookCommentListActivity_ViewBinding binding;

	public final BookCommentListActivity activity;

	public BookCommentBackClickListener(BookCommentListActivity_ViewBinding binding, BookCommentListActivity activity) {
		this.binding=binding;
		this.activity=activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
