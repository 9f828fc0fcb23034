/*
 * Handles the startup configuration reply for StartActivity. On a success code the payload is
 * decrypted and parsed as StartJHEntity, its values are saved through ShareUtils, and the app-wide
 * Retrofit helper and RequestServices are rebuilt for the returned base URL. StartToHomeTask is
 * then posted to open HomeActivity 100 ms later. Any failure shows its message.
 */
package app.callback;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.activity.StartActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.StartJHEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

import app.refresh.Constants;
import trust.modular.CallBack;
import trust.modular.TrustRetrofit;

public class StartConfigCallback extends CallBack<BaseEntity> {
    public final StartActivity activity;

    public StartConfigCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String decryptedData = null;
            try {
                decryptedData = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A payload that fails to decrypt stops here, so nothing is saved and this reply
                // never opens the home screen.
                return;
            }
            StartJHEntity startJHEntity = new Gson().fromJson(decryptedData, StartJHEntity.class);
            ShareUtils.putString(activity, "interface", startJHEntity.getAndroid_interface_type() + "");
            // A slash is appended, so a base of host/api is stored as host/api/, matching
            // Retrofit's rule that a base URL ends in "/".
            ShareUtils.putString(activity, "base", startJHEntity.getAndroid_interface() + "/");

            // Interface type 1 uses the bundled keystore for the connection
            APP.requestHelper = (startJHEntity.getAndroid_interface_type() == 1) ?
                    TrustRetrofit.Companion.initWithCertificate(activity, startJHEntity.getAndroid_interface() + "/", true, "ssl.bks", "KEYSTORE_PASSWORD") :
                    TrustRetrofit.Companion.init(activity, startJHEntity.getAndroid_interface() + "/");

            // Created after requestHelper is replaced, so later requests use the new base URL.
            APP.requestServices = APP.requestHelper.create(RequestServices.class);

            ShareUtils.putString(activity, "update", startJHEntity.getAz_version().getIs_save() + "");
            ShareUtils.putString(activity, "updateurl", startJHEntity.getAz_version().getUrl() + "");
            StartActivity.updateNotes = startJHEntity.getAz_version().getInfo();

            ShareUtils.putString(activity, "qqid", startJHEntity.getLogin_qqappid());
            ShareUtils.putString(activity, "wxid", startJHEntity.getLogin_wxappid());
            ShareUtils.putString(activity, "wxst", startJHEntity.getLogin_wxsecret());
            ShareUtils.putString(activity, "ShareUrl", startJHEntity.getShare_url());

            ShareUtils.putString(activity, "qq", startJHEntity.getQq() + "");
            ShareUtils.putString(activity, "wx", startJHEntity.getWx());

            // A user id of 0 is stored as an empty string, so an empty "userid" means no user; any
            // other id is stored as its text, e.g. 42 as "42".
            if (startJHEntity.getUser_id() == 0) {
                ShareUtils.putString(activity, "userid", "");
            } else {
                ShareUtils.putString(activity, "userid", startJHEntity.getUser_id() + "");
            }

             // Only success code 1 reaches this, so any other code leaves the start screen in
             // place.
             new Handler().postDelayed(new StartToHomeTask(this), 100);
        }

    }

    @Override
    public void onError(Throwable e) {
        // The error message is shown for every failure. Only a timeout also restarts the app and
        // calls StartActivity.doActivate.
        Log.e("aaa", Constants.TAG);
        ToastUtil.showTextToas(activity.getApplicationContext(), e.getMessage());
        // Request timed out
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.restartApp(activity);
            StartActivity.doActivate(activity);
        }
    }
}
