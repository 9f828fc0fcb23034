/*
 * Opens CommentListActivity for a tapped comment, passing that comment's id and the current
 * cartoon id as strings in a Bundle under "id" and "bookid".
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity;

public class BookCommentItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    public final BookCommentListActivity activity;

    public BookCommentItemClickListener(BookCommentListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity,CommentListActivity.class);
        Bundle bundle = new Bundle();
        // position indexes the activity's comment list, the same list the adapter was built from,
        // so that list must be set before any click arrives.
        bundle.putString("id",BookCommentListActivity.getCommentList(activity).get(position).getComment_id()+"");
        bundle.putString("bookid",BookCommentListActivity.getCartoonId(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
