// Stand-in for the QQ Open SDK (com.tencent.tauth.Tencent), which no registry here serves.
// Sign-in/share service: not rebuilt. Every login and share answers as on a device without QQ:
// listener.onError with a "QQ is not installed" UiError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.HttpUtils;

import org.json.JSONObject;

public class Tencent {

    /** errorCode of the "QQ is not installed" answer. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private final QQToken qqToken = new QQToken();

    /**
     * Ignores appId and makes a new instance, with its own token, on every call, while the SDK
     * reuses one instance.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static UiError qqNotInstalled() {
        return new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "QQ is not installed on this device");
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(qqNotInstalled());
        return ERROR_QQ_NOT_INSTALLED;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(qqNotInstalled());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(qqNotInstalled());
    }

    /** No QQ screen was ever opened, so no result belongs to QQ: false. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /** QQ Open API call; without QQ there is no session to call it with. */
    public JSONObject request(String url, Bundle params, String httpMethod)
            throws java.io.IOException, org.json.JSONException,
            HttpUtils.NetworkUnavailableException, HttpUtils.HttpStatusException {
        throw new HttpUtils.NetworkUnavailableException("QQ is not installed");
    }
}
