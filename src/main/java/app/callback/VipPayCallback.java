/*
 * Starts a payment from the server's answer to a recharge request, choosing the channel by
 * response code. Code 1 opens a payment page in a browser, code 2 builds a WeChat PayReq and sends
 * it through the activity's API object, and code 3 hands an Alipay order string to
 * AlipayRequestTask on a new thread. That task reads the activity back through this callback and
 * posts its result to the activity's handler, where VipPayResultHandler shows the outcome.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.PayAliEntity;
import com.velnofen.cartoon1119.entity.PayWXEntity;
import com.velnofen.cartoon1119.entity.PayWapEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * 充值支付请求回调
 */
public class VipPayCallback extends CallBack<BaseEntity> {
    public final VIPActivity activity;

    public VipPayCallback(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Each branch decrypts the data on its own; a decryption failure prints the error and
        // returns without any message to the user. Codes other than 1, 2 and 3 are ignored.
        if (baseEntity.getCode() == 1) { // 网页支付
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            PayWapEntity payWapEntity = gson.fromJson(decrypt, PayWapEntity.class);
            // Without a URL nothing is opened, so the tap has no visible effect.
            if (payWapEntity.getUrl() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payWapEntity.getUrl()));//url为你要链接的地址
                activity.startActivity(intent);
            }
        } else if (baseEntity.getCode() == 2) { // 微信支付
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            PayWXEntity payWXEntity = gson.fromJson(decrypt, PayWXEntity.class);
            // 微信支付
            VIPActivity.getWxApi(activity).registerApp(payWXEntity.getAppid());
            PayReq request = new PayReq();
            request.appId = payWXEntity.getAppid();
            request.partnerId = payWXEntity.getPartnerid();
            request.prepayId = payWXEntity.getPrepayid();
            request.packageValue = payWXEntity.getPackages();
            request.nonceStr = payWXEntity.getNoncestr();
            // PayReq takes the timestamp as a string, so the parsed number is converted, for
            // example 1700000000 becomes "1700000000".
            request.timeStamp = String.valueOf(payWXEntity.getTimestamp());
            request.sign = payWXEntity.getSign();
            VIPActivity.getWxApi(activity).sendReq(request);
            activity.showToast("启动微信中...");
        } else if (baseEntity.getCode() == 3) { // 支付宝支付
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            PayAliEntity payAliEntity = gson.fromJson(decrypt, PayAliEntity.class);
            String url = payAliEntity.getUrl();
            AlipayRequestTask task = new AlipayRequestTask(this, url);
            // payV2 blocks, so it runs on a fresh thread; the result comes back as a message to
            // the activity's handler.
            new Thread(task).start();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            // A connection reset re-requests with "2" whatever channel the failed request used;
            // both error checks can match one message.
            activity.requestPayment("2");
        }
    }
}
