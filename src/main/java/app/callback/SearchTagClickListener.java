/*
 * Runs a search for a tapped history tag by copying the text of the matching shownHistory entry
 * into the search box. The cross, drag and long-click callbacks do nothing.
 */
package app.callback;

import co.lujun.androidtagview.TagView;

import com.velnofen.cartoon1119.activity.SreachActivity;

/**
 * SreachActivity 标签点击回调。
 */
public class SearchTagClickListener implements TagView.OnTagClickListener {

    public final SreachActivity activity;

    public SearchTagClickListener(SreachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagCrossClick(int position) {

    }

    @Override
    public void onSelectedTagDrag(int position, String text) {

    }

    /**
     * The entry's own text is used, and the text argument is ignored.
     */
    @Override
    public void onTagClick(int position, String text) {
        // position indexes shownHistory. Unlike the hotword handler, this does not hide the keyboard.
        activity.etSelete.setText(activity.shownHistory.get(position).getText() + "");
        SreachActivity.doSearch(activity);
    }

    @Override
    public void onTagLongClick(int position, String text) {

    }
}
