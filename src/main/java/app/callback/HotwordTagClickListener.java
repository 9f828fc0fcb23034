/*
 * Reacts to a hotword tag tap by copying that hotword into the search box, running the search and
 * then hiding the keyboard.
 */
package app.callback;

import co.lujun.androidtagview.TagView;

import com.velnofen.cartoon1119.activity.SreachActivity;

/**
 * tagLayout2 热词点击回调。
 */
public class HotwordTagClickListener implements TagView.OnTagClickListener {

    /**
     * Gives access to the search activity, whose hotwords list is indexed by the tag position.
     */
    public final SearchResultCallback owner;

    public HotwordTagClickListener(SearchResultCallback owner) {
        this.owner = owner;
    }

    /**
     * Only onTagClick reacts to a hotword tap. The other tag callbacks do nothing.
     */
    @Override
    public void onTagCrossClick(int position) {

    }

    @Override
    public void onSelectedTagDrag(int position, String text) {

    }

    @Override
    public void onTagClick(int position, String text) {
        // The text comes from hotwords at the given position, not from the text argument.
        owner.activity.etSelete.setText(owner.activity.hotwords.get(position) + "");
        SreachActivity.doSearch(owner.activity);
        SreachActivity.hideKeyboard(owner.activity);
    }

    @Override
    public void onTagLongClick(int position, String text) {

    }
}
