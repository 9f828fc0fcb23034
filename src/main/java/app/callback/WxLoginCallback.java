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

/**
 * Completes the login that arrives through this callback. On code 1 the decrypted data becomes a
 * LoginEntity whose user id is saved under "userid". APP.finishAll then runs, HomeActivity is
 * started, the id is set as the JPush alias and this activity finishes. If decrypting throws, it
 * returns with nothing stored; a 15000 ms timeout error is sent to Constants.handleTimeout.
 */
public class WxLoginCallback extends CallBack<BaseEntity> {
	public final LoginActivity activity;

	public WxLoginCallback(LoginActivity activity) {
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
			LoginEntity loginEntity = new Gson().fromJson(json, LoginEntity.class);
			ShareUtils.putString(activity,"userid",loginEntity.getUser_id()+"");
			// finishAll runs before HomeActivity is started, and the login activity also finishes
			// itself afterwards.
			APP.getInstance().finishAll();
			activity.startActivity(new Intent(activity,HomeActivity.class));
			// The alias is the "userid" string just saved; 1 is the sequence number JPush reports
			// back.
			JPushInterface.setAlias(activity, 1, ShareUtils.getString(activity, "userid", ""));
			activity.finish();
		}
	}

	@Override
	public void onError(Throwable e) {
		if (e.getMessage() != null && e.getMessage().contains("after 15000ms")){
			Constants.handleTimeout(activity);
		}
	}
}
