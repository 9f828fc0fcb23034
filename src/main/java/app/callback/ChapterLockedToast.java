/*
 * Toasts that the current chapter is not bought; ReadingDataCallback posts it when a loaded
 * chapter has zero pages.
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class ChapterLockedToast implements Runnable {
    public final ReadingDataCallback owner;

    public ChapterLockedToast(ReadingDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(owner.activity, "当前章节未购买~");
    }
}
