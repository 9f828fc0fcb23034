/*
 * Handles the reading-time report response for ReadingActivity. Code 1 decrypts the payload,
 * discards it, logs any failure and prints a 20-minute report line; other codes do nothing.
 * Timeouts go to Constants, and a connection reset calls callReportReadTime to report again.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class ReadingTimeCallback extends CallBack<BaseEntity> {
    public final ReadingActivity activity;

    public ReadingTimeCallback(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            try {
                FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("=========20分钟上报");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Both checks run on every error and match message text only; a null message triggers
        // neither.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(this.activity);
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            ReadingActivity.callReportReadTime(this.activity);
        }
    }
}
