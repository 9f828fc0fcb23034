/*
 * Turns the server's pay order reply into the matching payment start. For codes 1 to 3 the reply's
 * data is decrypted with FileCryptoUtils.Decrypt and parsed by Gson into that channel's entity;
 * any other code does nothing. A decrypt failure is only printed, and the method then returns
 * without telling the user. This includes a null data field, whose toString throws inside the try.
 * onError reacts to two message texts and ignores every other error.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;

import app.refresh.Constants;
import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.PayAliEntity;
import com.velnofen.cartoon1119.entity.PayWXEntity;
import com.velnofen.cartoon1119.entity.PayWapEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import trust.modular.CallBack;

/**
 * Handles the pay order response: code 1 opens a wap pay page, code 2 sends a WeChat pay request,
 * code 3 runs the Alipay order on a background thread.
 */

public class PayCallback extends CallBack<BaseEntity> {

    public final NotReadDialogFragment fragment;

    public PayCallback(NotReadDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity t) {
        Gson gson;
        Intent intent;
        String data;
        if (t.getCode() == 1) {
            gson = new Gson();
            data = null;
            try {
                data = FileCryptoUtils.Decrypt(t.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            PayWapEntity payWapEntity = gson.fromJson(data, PayWapEntity.class);
            // Without a url no browser is opened and nothing is shown.
            if (payWapEntity.getUrl() != null) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payWapEntity.getUrl()));
                fragment.startActivity(intent);
            }
        } else if (t.getCode() == 2) {
            gson = new Gson();
            data = null;
            try {
                data = FileCryptoUtils.Decrypt(t.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            PayWXEntity payWXEntity = gson.fromJson(data, PayWXEntity.class);

            // The app id from the reply is registered before sendReq, so the API is set up for the
            // same id that the request carries.
            NotReadDialogFragment.getWxApi(fragment).registerApp(payWXEntity.getAppid());
            PayReq request = new PayReq();
            request.appId = payWXEntity.getAppid();
            request.partnerId = payWXEntity.getPartnerid();
            request.prepayId = payWXEntity.getPrepayid();
            request.packageValue = payWXEntity.getPackages();
            request.nonceStr = payWXEntity.getNoncestr();
            // PayReq takes the timestamp as a String, so the numeric value is converted; for
            // example, 12345 becomes "12345".
            request.timeStamp = String.valueOf(payWXEntity.getTimestamp());
            request.sign = payWXEntity.getSign();

            NotReadDialogFragment.getWxApi(fragment).sendReq(request);
            // This toast appears as soon as the request is sent, before any payment outcome is
            // known.
            ToastUtil.showTextToas(NotReadDialogFragment.getContext(fragment), "启动微信中...");
        } else if (t.getCode() == 3) {
            gson = new Gson();
            data = null;
            try {
                data = FileCryptoUtils.Decrypt(t.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            PayAliEntity payAliEntity = gson.fromJson(data, PayAliEntity.class);
            // For this channel the url field carries the order string that is handed to the task.
            final String orderInfo = payAliEntity.getUrl();   // 订单信息
            NotReadAliPayTask payRunnable = new NotReadAliPayTask(this, orderInfo);

            // run the payment off the calling thread
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Both checks are independent and need a non-null message; a message containing both texts
        // triggers both reactions.
        if (t.getMessage() != null && t.getMessage().contains("after 15000ms")) {
            Constants.showNetworkError(fragment.getDialogContext());
        }
        if (t.getMessage() != null && t.getMessage().contains("error during system call, Connection reset by peer")) {
            // A reset connection leads to a call to requestPayment with "1".
            fragment.requestPayment("1");
        }
    }
}
