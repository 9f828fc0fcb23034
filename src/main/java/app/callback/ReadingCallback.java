package app.callback;

import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Handles the reply to the reading-time report; a reply with code 1 is decoded and then dropped,
 * so nothing on screen changes.
 */
public class ReadingCallback extends CallBack<BaseEntity> {
    public final ReadingActivity activity;

    public ReadingCallback(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity paramBaseEntity) {
        if (paramBaseEntity.getCode() == 1) {
            try {
                // The decoded result is not used; a decode failure is only printed, and the log
                // line below still runs.
                FileCryptoUtils.Decrypt(paramBaseEntity.getData().toString());
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            System.out.println("=========20分钟上报");
        }
    }

    @Override
    public void onError(Throwable paramThrowable) {
        // Resetting the connection retries the report once per failure, so repeated resets keep
        // resending it.
        if (paramThrowable.getMessage() != null && paramThrowable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(this.activity);
        }
        if (paramThrowable.getMessage() != null && paramThrowable.getMessage().contains("error during system call, Connection reset by peer")) {
            ReadingActivity.callReportReadTime(this.activity);
        }
    }
}
