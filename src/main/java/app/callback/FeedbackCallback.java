/*
 * Applies the feedback-submit response to FKActivity. Code 1 posts FeedbackSuccessRunnable and any
 * other code posts FeedbackMessageRunnable, both on the UI thread. Timeouts go to Constants, and a
 * connection reset submits the feedback again.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.FKActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class FeedbackCallback extends CallBack<BaseEntity> {
    public final FKActivity activity;

    public FeedbackCallback(FKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            try {
                // The decrypted text is discarded and a decrypt failure is only logged, so code 1
                // always reaches the success toast.
                FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Gson();
            this.activity.runOnUiThread(new FeedbackSuccessRunnable(this));
        } else {
            this.activity.runOnUiThread(new FeedbackMessageRunnable(this, baseEntity));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(this.activity);
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            FKActivity.startSubmitFeedback(this.activity);
        }
    }
}
