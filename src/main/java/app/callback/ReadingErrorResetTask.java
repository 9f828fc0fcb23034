package app.callback;

import com.velnofen.cartoon1119.activity.ReadingActivity;

/**
 * Posted one second after a non-timeout ReadingNextChapterCallback failure to clear the next-chapter loading guard.
 */
public class ReadingErrorResetTask implements Runnable {
    public final ReadingNextChapterCallback owner;

    public ReadingErrorResetTask(ReadingNextChapterCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        // Writes 0 to the activity the callback was built with, even if that screen has closed by
        // then.
        ReadingActivity.setLoadingNextChapter(owner.activity, 0);
    }
}
