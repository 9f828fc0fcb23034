/*
 * Completes a login from the server reply. On code 1 the data is decrypted, parsed as a
 * LoginEntity and its user id saved under "userid". Then APP.finishAll is called, HomeActivity is
 * started, the id becomes the JPush alias and this screen finishes. A decrypt failure returns
 * before anything is stored, and a timeout error is passed to Constants.handleTimeout.
 */
package app.callback;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.activity.HomeActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.LoginEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class LoginCallback extends CallBack<BaseEntity> {
	public final LoginActivity activity;

	public LoginCallback(LoginActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onSuccess(BaseEntity baseEntity) {
		if(baseEntity.getCode()==1){
			String json = null;
			try {
				json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			// Parsing happens only after a successful decrypt; a thrown exception has already
			// returned above.
			LoginEntity loginEntity = new Gson().fromJson(json, LoginEntity.class);
			ShareUtils.putString(activity,"userid",loginEntity.getUser_id()+"");
			APP.getInstance().finishAll();
			activity.startActivity(new Intent(activity, HomeActivity.class));
			// The alias is read back from storage, so it is the id just saved; 1 is the sequence
			// number JPush returns in its result callback.
			JPushInterface.setAlias(activity, 1, ShareUtils.getString(activity, "userid", ""));
			activity.finish();
		}
	}

	@Override
	public void onError(Throwable e) {
		if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
			Constants.handleTimeout(activity);
		}
	}
}
