/*
 * Opens CommentListActivity for a tapped MessageTwoFragment item, passing its pid under "id" and
 * its cartoon id under "bookid".
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.fragmnet.MessageTwoFragment;

public class MessageTwoItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    private final MessageTwoFragment fragment;

    public MessageTwoItemClickListener(MessageTwoFragment fragment){this.fragment=fragment;}

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), CommentListActivity.class);
        Bundle bundle = new Bundle();
        // Both extras are stored as strings through + "" concatenation. For example, a pid of 42
        // becomes "42", and a null value becomes "null".
        bundle.putString("id", MessageTwoFragment.getItems(fragment).get(position).getPid() + "");
        bundle.putString("bookid", MessageTwoFragment.getItems(fragment).get(position).getCartoon_id() + "");
        intent.putExtras(bundle);
        // The item is read from the fragment's list when the tap happens, so position must match
        // the rows the adapter is showing.
        fragment.startActivity(intent);
    }
}
