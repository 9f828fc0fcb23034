/*
 * Routes the payment-order response for AllCZActivity by its code. Code 1 opens the decrypted
 * PayWapEntity url with an ACTION_VIEW intent. Code 2 builds a WeChat PayReq and sends it through
 * the activity's WeChat API. Code 3 starts PayQueryTask on a new thread with the PayAliEntity url,
 * and the result returns later as message 2 on the activity handler. Timeouts go to Constants, and
 * a connection reset repeats the payment request.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.PayAliEntity;
import com.velnofen.cartoon1119.entity.PayWXEntity;
import com.velnofen.cartoon1119.entity.PayWapEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.UIHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.refresh.Constants;
import trust.modular.CallBack;

public class AllCZPayCallback extends CallBack<BaseEntity> {
    public final AllCZActivity activity;

    public AllCZPayCallback(AllCZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Dismissed before the code check, so the dialog closes on every outcome, including
        // decrypt failures and codes other than 1 to 3.
        UIHelper.hideDialogForLoading();
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            PayWapEntity payWapEntity = new Gson().fromJson(decrypt, PayWapEntity.class);
            // With a null url the intent is never started and the screen shows no change.
            if (payWapEntity.getUrl() != null) {
                intent.setData(Uri.parse(payWapEntity.getUrl()));
                this.activity.startActivity(intent);
            }
        } else if (baseEntity.getCode() == 2) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            PayWXEntity payWXEntity = new Gson().fromJson(decrypt, PayWXEntity.class);
            // The app id is saved under "pwxid" and registered with the WeChat API before the
            // request is sent.
            ShareUtils.putString(this.activity, "pwxid", payWXEntity.getAppid());
            AllCZActivity.getWxApi(this.activity).registerApp(payWXEntity.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = payWXEntity.getAppid();
            payReq.partnerId = payWXEntity.getPartnerid();
            payReq.prepayId = payWXEntity.getPrepayid();
            payReq.packageValue = payWXEntity.getPackages();
            payReq.nonceStr = payWXEntity.getNoncestr();
            // PayReq.timeStamp is a String field, so the value goes through String.valueOf.
            payReq.timeStamp = String.valueOf(payWXEntity.getTimestamp());
            payReq.sign = payWXEntity.getSign();
            AllCZActivity.getWxApi(this.activity).sendReq(payReq);
            this.activity.showToast("启动微信中...");
        } else if (baseEntity.getCode() == 3) {
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            String url = new Gson().fromJson(decrypt, PayAliEntity.class).getUrl();
            PayQueryTask payQueryTask = new PayQueryTask(this, url);
            // Alipay's payV2 blocks until the payment flow ends, so it runs on its own thread
            // rather than the main thread.
            new Thread(payQueryTask).start();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        UIHelper.hideDialogForLoading();
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(this.activity);
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            // Retries with the type stored on the activity, which AllCZCallback sets from the
            // entry at index 1.
            AllCZActivity.requestPayment(this.activity, AllCZActivity.getType(this.activity));
        }
    }
}
