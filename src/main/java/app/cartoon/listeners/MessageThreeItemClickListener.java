/*
 * Opens the URL of a tapped MessageThreeFragment item with a VIEW intent. Items whose URL is an
 * empty string do nothing.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velnofen.cartoon1119.fragmnet.MessageThreeFragment;

public class MessageThreeItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    private final MessageThreeFragment fragment;

    public MessageThreeItemClickListener(MessageThreeFragment fragment){this.fragment=fragment;}

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up in the fragment's current list at tap time, so position has to
        // match the list last given to the adapter.
        if (!MessageThreeFragment.getItems(fragment).get(position).getUrl().equals("")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(MessageThreeFragment.getItems(fragment).get(position).getUrl());
            intent.setData(content_url);
            // The intent is started through the fragment, so the fragment must still be attached
            // when the tap arrives.
            fragment.startActivity(intent);
        }
    }
}
