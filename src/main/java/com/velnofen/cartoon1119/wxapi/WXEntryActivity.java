package com.velnofen.cartoon1119.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.velnofen.cartoon1119.APP;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls back here after a login request. The result is kept in static fields, which
 * LoginActivity reads in onResume when it comes back to the front.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * These are static so they outlive this activity, which finishes as soon as the answer comes.
     * They keep the last answer until the next one overwrites them.
     */
    public static BaseResp resp;
    public static String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // APP.wxApi is set by LoginActivity; without it there is nothing to hand the intent to.
        if (APP.wxApi != null) {
            APP.wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        resp = baseResp;
        if (baseResp instanceof SendAuth.Resp) {
            // Only login answers carry a code. Any other response leaves the earlier code as it
            // was.
            code = ((SendAuth.Resp) baseResp).code;
        }
        // Finishing here brings back the screen that started the login.
        finish();
    }
}
