/*
 * Finishes the ReadingActivity reached through the scroll listener; it is posted to the UI thread
 * when scrolling idles with no chapters.
 */
package app.callback;

/**
 * 章节列表为空时结束阅读页的任务。
 */
public class FinishReadingTask implements Runnable {
    public final ReadingScrollListener listener;

    public FinishReadingTask(ReadingScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
