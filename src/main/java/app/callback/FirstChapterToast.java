/*
 * When run, toasts "already the first chapter", but only if the owning ReadingLoadCallback's
 * cartoonId equals "0".
 */
package app.callback;

import com.velnofen.cartoon1119.tools.ToastUtil;

public class FirstChapterToast implements Runnable {
    public final ReadingLoadCallback owner;

    public FirstChapterToast(ReadingLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.cartoonId.equals("0")) {
            ToastUtil.showTextToas(owner.activity, "已经是第一章啦~");
        }
    }
}
