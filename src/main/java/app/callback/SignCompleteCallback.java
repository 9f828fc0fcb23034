/*
 * On a response with code 1, posts a SignToastRunnable through runOnUiThread so the toast runs on
 * the main thread. It then reloads the sign index for the activity's current type, so the page
 * picks up the new state.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

public class SignCompleteCallback extends CallBack<BaseEntity> {
    public final SignActivity activity;

    public SignCompleteCallback(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            activity.runOnUiThread(new SignToastRunnable(this));
            activity.loadSignIndex(activity.getCurrentType());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the "after 15000ms" message is handled; other errors leave the page unchanged.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(activity);
        }
    }
}
