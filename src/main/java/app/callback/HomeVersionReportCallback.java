package app.callback;

import com.velnofen.cartoon1119.activity.HomeActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Callback for the version statistics report. On success it only decrypts the data and drops it.
 */
public class HomeVersionReportCallback extends CallBack<BaseEntity> {
    /**
     * Used only on error, for the timeout tip and the resend.
     */
    public final HomeActivity activity;

    public HomeVersionReportCallback(HomeActivity activity) {
        //构造
        this.activity=activity;
    }

    //成功时调用
    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Only code 1 is handled, and other codes do nothing. A null getData() throws inside the
        // try and is only printed.
        if(baseEntity.getCode()==1){
            try {
                // The decrypted string is not used, so any effect depends only on whether Decrypt
                // throws.
                FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Matching is on message text only. A null message matches neither branch, so nothing
        // happens.
        if (ex.getMessage() != null && ex.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
        if (ex.getMessage() != null && ex.getMessage().contains("error during system call, Connection reset by peer")) {
            // On a connection reset, the report is sent again.
            HomeActivity.startVersionRequest(activity);
        }
    }

}
