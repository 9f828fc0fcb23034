/*
 * Runs on the UI thread after a failed next-chapter request. It shows a last-chapter toast when
 * the requesting callback's id is "0", and otherwise logs the error message.
 */
package app.callback;

import android.util.Log;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class ReadingErrorTask implements Runnable {
    public final ReadingNextChapterCallback owner;
    public final Throwable error;

    public ReadingErrorTask(ReadingNextChapterCallback callback, Throwable throwable) {
        owner = callback;
        error = throwable;
    }

    @Override
    public void run() {
        // An id of "0" means there is no further chapter
        if (owner.cartoonId.equals("0")) {
            ToastUtil.showTextToas(owner.activity, "已经是最后一章啦~");
        } else {
            Log.e("reading", error.getMessage() + "");
        }
    }
}
