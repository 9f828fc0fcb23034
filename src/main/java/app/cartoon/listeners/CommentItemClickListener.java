/*
 * Opens the comment list screen for a tapped comment. The comment id and the cartoon id are passed
 * as string extras named id and bookid.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

public class CommentItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final DetailOneFragment fragment;

    public CommentItemClickListener(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), CommentListActivity.class);
        Bundle bundle = new Bundle();
        // The numeric comment id is turned into a string by concatenation, so the receiving screen
        // must read it with the string getter.
        bundle.putString("id", "" + fragment.getComments().get(position).getComment_id());
        bundle.putString("bookid", fragment.getCartoonId());
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
