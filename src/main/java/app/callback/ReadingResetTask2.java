package app.callback;

import com.velnofen.cartoon1119.activity.ReadingActivity;

/**
 * Posted one second after a non-timeout ReadingCallback2 failure to set the total pages to 0.
 */
public class ReadingResetTask2 implements Runnable {
    public final ReadingCallback2 owner;

    public ReadingResetTask2(ReadingCallback2 callback) {
        owner = callback;
    }

    @Override
    public void run() {
        ReadingActivity.setLoadingNextChapter(owner.activity, 0);
    }
}
