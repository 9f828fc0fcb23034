package com.velnofen.cartoon1119.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls back here after a payment. The result goes out as the "com.zhibo.show" broadcast,
 * which the pay screens listen for: int extra "type" 0 = paid, 1 = not paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay callbacks keep the order's WeChat app id in "pwxid" for this screen.
        if (APP.wxApi == null) {
            // After a process restart APP.wxApi is null, so it is rebuilt from the id stored in
            // "pwxid".
            APP.wxApi = WXAPIFactory.createWXAPI(this, ShareUtils.getString(this, "pwxid", ""));
        }
        APP.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The pay screens only hear this if their receiver is registered for the same action.
        Intent intent = new Intent("com.zhibo.show");
        // Only ERR_OK counts as paid. A cancel and every error give type 1.
        intent.putExtra("type", baseResp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : 1);
        sendBroadcast(intent);
        finish();
    }
}
