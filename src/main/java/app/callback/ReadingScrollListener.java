/*
 * Watches the scroll state of ReadingActivity's RecyclerView to keep the chapter info current and
 * to move between chapters. When dragging starts or scrolling stops, it reads the first visible
 * chapter to refresh lastChapterId, nextChapterId and the bottom label, and dragging also hides
 * the top and bottom menus. At the top or bottom edge it loads the neighboring chapter, but only
 * when the page index is even and at least 2. It then advances that index, unless an edge check
 * returned first. A null or empty chapter list finishes the activity once scrolling stops.
 */
package app.callback;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.activity.ReadingActivity;

/**
 * ReadingActivity RecyclerView 滚动监听回调。
 * 滚动到顶部/底部时加载上一章/下一章，并随滚动状态更新章节信息。
 */
public class ReadingScrollListener extends RecyclerView.OnScrollListener {
    public final ReadingActivity activity;
    /**
     * Supplies the first visible row, whose position is used directly as an index into the chapter
     * list.
     */
    public final LinearLayoutManager layoutManager;

    public ReadingScrollListener(ReadingActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // With no chapters, nothing below can index the list, so the activity is closed once
        // scrolling goes idle.
        if (ReadingActivity.getChapterList(activity) == null || ReadingActivity.getChapterList(activity).size() == 0) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                activity.runOnUiThread(new FinishReadingTask(this));
            }
        } else {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // The chapter list order must match the adapter's rows for this position to pick
                // the right chapter.
                int position = layoutManager.findFirstVisibleItemPosition();
                activity.lastChapterId = ReadingActivity.getChapterList(activity).get(position).getPrev_id() + "";
                activity.nextChapterId = ReadingActivity.getChapterList(activity).get(position).getNext_id() + "";
                activity.tvBottom.setText(ReadingActivity.getChapterList(activity).get(position).getName() + " " +
                        ReadingActivity.getChapterList(activity).get(position).getCurrent());
                // Menu state 1 goes with hiding the top bar and the bottom menu and showing the
                // lower-right control while the user drags.
                ReadingActivity.setMenuState(activity, 1);
                activity.rlLayoutTop.setVisibility(View.GONE);
                activity.llButtom.setVisibility(View.GONE);
                activity.rlRightbottom.setVisibility(View.VISIBLE);
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int position = layoutManager.findFirstVisibleItemPosition();
                activity.lastChapterId = ReadingActivity.getChapterList(activity).get(position).getPrev_id() + "";
                activity.nextChapterId = ReadingActivity.getChapterList(activity).get(position).getNext_id() + "";
                activity.tvBottom.setText(ReadingActivity.getChapterList(activity).get(position).getName() + " " +
                        ReadingActivity.getChapterList(activity).get(position).getCurrent());
            }
            // A false result from canScrollVertically(-1) means the list is at its top edge.
            if (!recyclerView.canScrollVertically(-1)) {
                Log.d(activity.className, "-------> 顶部");
                // An id of "0" returns here, before the page index advances.
                if (activity.lastChapterId.equals("0")) {
                    return;
                }
                // A load fires only on even counts of 2 or more; for example, 2 or 4 loads, while
                // 3 does not and 0 never does.
                if (ReadingActivity.getPageIndex(activity) % 2 == 0 && ReadingActivity.getPageIndex(activity) >= 2) {
                    activity.loadPrevChapter(activity.lastChapterId, activity.nextType);
                }
            } else {
                // Between the edges the handler returns at once, so the page index advances only
                // at an edge.
                if (recyclerView.canScrollVertically(1)) {
                    return;
                }
                Log.d(activity.className, "-------> 底部");
                if (activity.nextChapterId.equals("0")) {
                    return;
                }
                if (ReadingActivity.getPageIndex(activity) % 2 == 0 && ReadingActivity.getPageIndex(activity) >= 2) {
                    // loadingNextChapter works as a guard. It is set to 1 before loading, so later bottom
                    // events do not load again until it is reset to 0.
                    if (ReadingActivity.getLoadingNextChapter(activity) == 0) {
                        ReadingActivity.setLoadingNextChapter(activity, 1);
                        activity.loadNextChapter(activity.nextChapterId, activity.nextType);
                    }
                }
            }
            // This is reached only at an edge whose neighbor id is not "0". The even-count checks
            // above see the value from before this step.
            ReadingActivity.nextPageIndex(activity);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Nothing is done per scroll offset; all the logic runs on state changes.
        super.onScrolled(recyclerView, dx, dy);
    }
}
