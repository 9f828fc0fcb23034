/*
 * Acts on the server's reply to a pay order, choosing the payment route by code. Code 1 opens a
 * decrypted URL in a browser, code 2 builds a WeChat PayReq and sends it through the activity's
 * API, and code 3 starts AliPayTask on a new thread. Each branch decrypts and parses the data
 * first and returns quietly if decrypting throws. On error, a timeout goes to
 * Constants.handleTimeout and a reset connection reissues the order.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.PayAliEntity;
import com.velnofen.cartoon1119.entity.PayWXEntity;
import com.velnofen.cartoon1119.entity.PayWapEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.refresh.Constants;
import trust.modular.CallBack;

public class PayOrderCallback extends CallBack<BaseEntity>{
	public final RechargeCoinActivity activity;

	public PayOrderCallback(RechargeCoinActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onSuccess(BaseEntity baseEntity) {
		if(baseEntity.getCode() == 1){

			String json = null;
			try {
				json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			PayWapEntity wapEntity = new Gson().fromJson(json, PayWapEntity.class);
			// A null url opens nothing and shows no message.
			if(wapEntity.getUrl() != null){
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(wapEntity.getUrl()));
				activity.startActivity(intent);
			}

		}else if(baseEntity.getCode() == 2){
			String json = null;
			try {
				json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			PayWXEntity wxEntity = new Gson().fromJson(json, PayWXEntity.class);
			// The app id from the reply is stored as "pwxid" and registered with the API before
			// sendReq, so the request goes out under that id.
			ShareUtils.putString(activity,"pwxid",wxEntity.getAppid());
			RechargeCoinActivity.getApi(activity).registerApp(wxEntity.getAppid());
			PayReq req = new PayReq();
			req.appId = wxEntity.getAppid();//应用ID
			req.partnerId = wxEntity.getPartnerid();//商家ID
			req.prepayId = wxEntity.getPrepayid();//预支付订单
			req.packageValue = wxEntity.getPackages();
			req.nonceStr = wxEntity.getNoncestr();
			// PayReq takes the timestamp as a String, so the numeric value is converted here.
			req.timeStamp = String.valueOf(wxEntity.getTimestamp());
			req.sign = wxEntity.getSign();
			RechargeCoinActivity.getApi(activity).sendReq(req);
			activity.showToast("启动微信中...");

		}else if(baseEntity.getCode() == 3){

			String json = null;
			try {
				json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			PayAliEntity aliEntity = new Gson().fromJson(json, PayAliEntity.class);
			String url=aliEntity.getUrl();
			// AliPayTask keeps this callback so it can reach the activity and its handler when
			// payV2 returns.
			Runnable payRunnable = new AliPayTask(this,url);
			Thread payThread = new Thread(payRunnable);
			payThread.start();

		}
	}

	@Override
	public void onError(Throwable e) {
		if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
			Constants.handleTimeout(activity);
		}
		if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
			// On a reset connection the pay request is issued again through callStartPay with "1".
			RechargeCoinActivity.callStartPay(activity, "1");
		}
	}
}
