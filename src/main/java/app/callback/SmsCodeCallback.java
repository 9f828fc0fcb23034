/*
 * Starts the login screen's countdown once the server accepts the code request with code 1; other
 * codes leave the timer idle, and a 15000 ms timeout error goes to Constants.handleTimeout.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

public class SmsCodeCallback extends CallBack<BaseEntity> {
	public final LoginActivity activity;

	public SmsCodeCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseEntity baseEntity) {
		if (baseEntity.getCode() == 1) {
			activity.countDownTimer.start();
		}
	}

	@Override
	public void onError(Throwable e) {
		if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
			Constants.handleTimeout(activity);
		}
	}
}
