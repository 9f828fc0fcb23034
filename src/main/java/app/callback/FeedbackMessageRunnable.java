/*
 * Toasts the msg of a feedback response whose code is not 1. Appending "" means a null msg shows
 * as the text "null".
 */
package app.callback;

import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.ToastUtil;

public class FeedbackMessageRunnable implements Runnable {
    public final FeedbackCallback owner;
    public final BaseEntity entity;

    public FeedbackMessageRunnable(FeedbackCallback owner, BaseEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        ToastUtil.showTextToas(owner.activity, this.entity.getMsg() + "");
    }
}
