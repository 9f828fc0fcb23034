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

/**
 * Handles the order reply. Code 1 opens a web pay url, code 2 starts an in-app wallet payment, and
 * code 3 queries the pay url on a worker thread.
 */
public class AllCZPayCallback extends CallBack<BaseEntity> {
    public final AllCZActivity activity;

    public AllCZPayCallback(AllCZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity paramBaseEntity) {
        // The loading dialog is hidden first so it closes on every reply, even ones with unknown
        // codes.
        UIHelper.hideDialogForLoading();
        if (paramBaseEntity.getCode() == 1) {
            Object localObject = null;
            try {
                localObject = FileCryptoUtils.Decrypt(paramBaseEntity.getData().toString());
            } catch (Exception localException2) {
                localException2.printStackTrace();
                return;
            }
            Intent localIntent = new Intent("android.intent.action.VIEW");
            PayWapEntity localPayWapEntity = (PayWapEntity) new Gson().fromJson((String) localObject, PayWapEntity.class);
            // Without a url nothing opens and the user gets no message.
            if (localPayWapEntity.getUrl() != null) {
                localIntent.setData(Uri.parse(localPayWapEntity.getUrl()));
                this.activity.startActivity(localIntent);
            }
        } else if (paramBaseEntity.getCode() == 2) {
            Object localObject = null;
            try {
                localObject = FileCryptoUtils.Decrypt(paramBaseEntity.getData().toString());
            } catch (Exception localException1) {
                localException1.printStackTrace();
                return;
            }
            PayWXEntity localPayWXEntity = (PayWXEntity) new Gson().fromJson((String) localObject, PayWXEntity.class);
            // The app id is saved and registered before sendReq, so the wallet call is made with
            // the id from this order.
            ShareUtils.putString(this.activity, "pwxid", localPayWXEntity.getAppid());
            AllCZActivity.getWxApi(this.activity).registerApp(localPayWXEntity.getAppid());
            PayReq localPayReq = new PayReq();
            localPayReq.appId = localPayWXEntity.getAppid();
            localPayReq.partnerId = localPayWXEntity.getPartnerid();
            localPayReq.prepayId = localPayWXEntity.getPrepayid();
            localPayReq.packageValue = localPayWXEntity.getPackages();
            localPayReq.nonceStr = localPayWXEntity.getNoncestr();
            // The timestamp is numeric in the entity and is sent as a string.
            localPayReq.timeStamp = String.valueOf(localPayWXEntity.getTimestamp());
            localPayReq.sign = localPayWXEntity.getSign();
            AllCZActivity.getWxApi(this.activity).sendReq(localPayReq);
            this.activity.showToast("启动微信中...");
        } else if (paramBaseEntity.getCode() == 3) {
            Object localObject = null;
            try {
                localObject = FileCryptoUtils.Decrypt(paramBaseEntity.getData().toString());
            } catch (Exception localException) {
                localException.printStackTrace();
                return;
            }
            String str = ((PayAliEntity) new Gson().fromJson((String) localObject, PayAliEntity.class)).getUrl();
            PayQueryTask localPayQueryTask = new PayQueryTask(this, str);
            // The query blocks, so it runs off the UI thread and returns its result through the
            // activity's handler.
            new Thread(localPayQueryTask).start();
        }
    }

    @Override
    public void onError(Throwable paramThrowable) {
        UIHelper.hideDialogForLoading();
        if (paramThrowable.getMessage() != null && paramThrowable.getMessage().contains("after 15000ms")) {
            Constants.onRequestTimeout(this.activity);
        }
        if (paramThrowable.getMessage() != null && paramThrowable.getMessage().contains("error during system call, Connection reset by peer")) {
            // A reset connection places the order again with the currently chosen type.
            AllCZActivity.requestPayment(this.activity, AllCZActivity.getType(this.activity));
        }
    }
}
