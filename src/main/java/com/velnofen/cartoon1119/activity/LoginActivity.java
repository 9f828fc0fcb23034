/*
 * Drives the login screen, which signs the user in by phone number with an SMS code, by QQ, or by
 * WeChat. Every path follows the same pattern: build a parameter map, rebuild the request helper
 * from stored preferences into the static APP.requestHelper and APP.requestServices, then hand the
 * call to a callback class that receives this activity. QQ login takes two hops. The SDK listener
 * gets an openid and a token, a background thread fetches the QQ profile, and requestQqLogin then
 * posts the openid, name and head to the backend. WeChat login spans activities: a tap sends an
 * auth request, and onResume later reads the reply left in WXEntryActivity's static fields.
 */
package com.velnofen.cartoon1119.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.ChannelUtil;
import com.velnofen.cartoon1119.tools.CountDownTimerUtils;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.velnofen.cartoon1119.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.refresh.Constants;
import app.callback.LoginCallback;
import app.callback.WxLoginCallback;
import app.callback.QqLoginCallback;
import app.callback.QqUserInfoThread;
import app.callback.SmsCodeCallback;
import trust.modular.TrustRetrofit;
import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Filled in when ButterKnife.bind runs in initData, and set back to null by unbind in
     * LoginActivity_ViewBinding.
     */
    public ImageView imgClose;
    public EditText etPhone;
    public EditText etCode;
    public TextView tvGetcode;
    public RelativeLayout rlLogin;
    public LinearLayout llQq;
    public LinearLayout llWx;

    public CountDownTimerUtils countDownTimer;//计时器
    public LoginActivity.QqAuthListener qqListener;
    /**
     * Written by QqAuthListener.onComplete. It stays empty until a QQ authorization succeeds.
     */
    public String openId = ""; //QQ的openid
    public Tencent qqApi;  //QQ的SDK

    // IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI wxApi;
    public static IWXAPI wxApiBackup;

    @Override
    public void initViews() {
        // The timer runs 60000 ms at a 1000 ms interval, so it ticks about 60 times on the
        // get-code text view.
        countDownTimer = new CountDownTimerUtils(tvGetcode, 60000, 1000);
        APP.wxApi = WXAPIFactory.createWXAPI(this, null);
        qqListener = new LoginActivity.QqAuthListener();

        // Both WeChat handles take their app id from the "wxid" preference, which falls back to an
        // empty string when unset. registerApp passes the same preference again when the WeChat
        // row is tapped.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtils.getString(this, "wxid", ""));
        wxApiBackup = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtils.getString(this, "wxid", ""));
    }

    @Override
    public void initData() {
        // Fills the view fields and attaches the click listeners, so every view field is null
        // until this call runs.
        ButterKnife.bind(this);
        ImmersionBar statusBarUtils = ImmersionBar.with(this);
        statusBarUtils.reset();
        statusBarUtils.statusBarColor(R.color.white);
        statusBarUtils.statusBarDarkFont(true);
        statusBarUtils.statusBarColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the QQ SDK, which matches its own request codes and
        // reports the login outcome to qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);

        if (requestCode == 10100) {
            if (requestCode == 11101) {
                Tencent.handleResultData(data, qqListener);
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }


    //******************* 第三方登录 *****************
    //QQ登录监听
    class QqAuthListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            try {
                // If the SDK returns something other than a JSONObject, or "openid" or
                // "access_token" is missing, an exception is thrown. It is only printed in the
                // catch below, so the login stops without any message to the user.
                JSONObject json = (JSONObject) response;
                openId = json.getString("openid");
                //得到用户信息
                String url = "https://graph.qq.com/user/get_user_info?access_token=" + json.getString("access_token") +
                        "&oauth_consumer_key=" + ShareUtils.getString(LoginActivity.this, "qqid", "") + "&openid=" + openId;
                fetchUserInfo(url);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            // Errors and cancels are only logged, and the user stays on the login screen.
            Log.e("ggg", "onError  code===" + uiError.errorCode + "msg====" + uiError.errorMessage + "detail:=====" + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            Log.e("ggg", "onCancel");
        }
    }

    /**
     * Starts a QqUserInfoThread for the given URL; the thread passes the profile on to
     * requestQqLogin.
     */
    public void fetchUserInfo(String url) {
        new QqUserInfoThread(this, url).start();
    }


    //微信登录
    public final void loginWx(String code) {
        // The backend WeChat login body holds the auth code plus the same channel, source, device
        // id and model fields that phone and QQ login send.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("channel_id", ChannelUtil.getChannel(this, StartActivity.defaultChannel));
        map.put("source", Constants.source);
        map.put("meid", Constants.getMeid(this));
        map.put("brand", Build.MODEL);
        // The shared request helper is rebuilt on every call. When the "interface" preference is
        // exactly "1" it uses the certificate-based init with "ssl.bks", and otherwise the plain
        // init; both use the "base" preference as the server address. Because APP holds the
        // result, each call replaces the helper for the whole app.
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // Each request in this class uses this same sequence, with a different service method and
        // callback.
        APP.requestHelper.execute(APP.requestServices.loginwx(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "微信登录"))), new WxLoginCallback(this));
    }
    //********************* 结束 *******************


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_getcode:
                sendSmsCode();
                break;
            case R.id.rl_login:
                // Both fields are trimmed before the empty check, so input made only of spaces
                // counts as empty. The phone is checked first, so at most one toast appears.
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtil.showTextToas(this, "手机号不能为空");
                } else if (etCode.getText().toString().trim().equals("")) {
                    ToastUtil.showTextToas(this, "验证码不能为空");
                } else {
                    loginByPhone();
                }
                break;
            case R.id.ll_qq:
                // A new Tencent instance is created on each tap so it picks up the current "qqid"
                // preference. The result comes back through onActivityResult to qqListener.
                qqApi = Tencent.createInstance(ShareUtils.getString(LoginActivity.this, "qqid", ""), getApplicationContext());
                qqApi.login(LoginActivity.this, "all", qqListener);
                break;
            case R.id.ll_wx:
                if (!wxApi.isWXAppInstalled()) {
                    Toast.makeText(this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                } else {
                    // 将应用的appId注册到微信
                    wxApi.registerApp(ShareUtils.getString(LoginActivity.this, "wxid", ""));
                    // send oauth request
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_xb_live_state";
                    // The reply does not come back here. onResume reads it from WXEntryActivity
                    // once this activity resumes.
                    wxApi.sendReq(req);
                }
                break;
        }
    }

    //获取验证码
    public final void sendSmsCode() {
        Map<String, Object> map = new HashMap<>();
        // Only the trimmed phone number is sent. No empty check runs before this request, and
        // SmsCodeCallback handles the reply.
        map.put("mobile", etPhone.getText().toString().trim());
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.sendmsg(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "获取验证码"))), new SmsCodeCallback(LoginActivity.this));
    }

    //手机登录
    public final void loginByPhone() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString().trim());
        map.put("code", etCode.getText().toString().trim());
        map.put("channel_id", ChannelUtil.getChannel(this, StartActivity.defaultChannel));
        map.put("source", Constants.source);
        map.put("meid", Constants.getMeid(this));
        map.put("brand", Build.MODEL);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.loginmobile(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "手机号登录"))), new LoginCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ggg", "进入onResume");
        // WXEntryActivity.resp and WXEntryActivity.code are static, so they outlive the WeChat
        // activity. A non-null resp means a WeChat reply is waiting to be handled.
        if (WXEntryActivity.resp != null) {
            Log.e("ggg", "销毁");
            // Only a login response triggers the backend login. resp is cleared once read, so
            // a later resume (e.g. to switch account) does not send the same code again.
            if (WXEntryActivity.resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                loginWx(WXEntryActivity.code);
            }
            WXEntryActivity.resp = null;
        }
    }

    //供回调调用的QQ登录入口
    public static void requestQqLogin(LoginActivity activity, String openId, String name, String head) {
        activity.loginQq(openId, name, head);
    }

    //QQ登录
    public final void loginQq(String openId, String name, String head) {
        // Unlike phone and WeChat login, this body carries the QQ openid with username and head
        // instead of a code.
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openId);
        map.put("channel_id", ChannelUtil.getChannel(this, StartActivity.defaultChannel));
        map.put("source", Constants.source);
        map.put("meid", Constants.getMeid(this));
        map.put("brand", Build.MODEL);
        map.put("username", name);
        map.put("head", head);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD") : TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.loginqq(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "QQ登录"))), new QqLoginCallback(this));
    }
}
