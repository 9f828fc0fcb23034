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
    public void a(int position) {

    }

    @Override
    public void a(int position, String text) {

    }

    @Override
    public void b(int position, String text) {
        // position indexes tagList. Unlike the hotword handler, this does not hide the keyboard.
        activity.etSelete.setText(activity.tagList.get(position).getText() + "");
        SreachActivity.doSearch(activity);
    }

    @Override
    public void c(int position, String text) {

    }
}
