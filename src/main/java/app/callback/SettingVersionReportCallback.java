/*
 * Handles the settings screen's version request: code 1 data is decrypted and the result
 * discarded, and errors show a timeout notice or call checkVersion again.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class SettingVersionReportCallback extends CallBack<BaseEntity> {
    public final SettingActivity activity;

    public SettingVersionReportCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            try {
                // The decrypted text is not kept or shown, so a successful answer changes nothing
                // on screen.
                FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                // A decryption failure is only printed; no notice reaches the user.
                e.printStackTrace();
            }
        }
    }

    /**
     * A timeout shows a notice. A connection reset triggers checkVersion again. Both checks can
     * match the same error.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            // Retrying through checkVersion sends a new version request that reports back to a
            // callback of this kind.
            activity.checkVersion();
        }
    }
}
