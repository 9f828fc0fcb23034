package app.callback;

import com.velnofen.cartoon1119.activity.ReadingActivity;

/**
 * Posted one second after every ReadingNextChapterCallback success to clear the next-chapter loading guard.
 */
public class ReadingResetTask implements Runnable {
    public final ReadingNextChapterCallback owner;

    public ReadingResetTask(ReadingNextChapterCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        ReadingActivity.setLoadingNextChapter(owner.activity, 0);
    }
}
