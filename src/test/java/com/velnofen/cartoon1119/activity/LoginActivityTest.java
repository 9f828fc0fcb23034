/*
 * Tests the login screen: SMS code and phone login, the refused inputs, the WeChat and QQ buttons,
 * the WeChat answer arriving through WXEntryActivity, and closing. Success is judged by three
 * things: the user id the app stores, the user records in the test server and the start of
 * HomeActivity. settle gives a fixed wait for failing paths, which show nothing to wait for.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    @After
    public void forgetWeChatAnswer() {
        // WXEntryActivity keeps the answer in static fields, which outlive the test. Clearing them
        // stops one test's answer from logging in the next test.
        WXEntryActivity.resp = null;
        WXEntryActivity.code = null;
    }


    /** Lets a second pass for answers that show nothing. */
    static void settle() {
        // Polls through waitFor until 1.5 seconds of wall-clock time have passed.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static Activity openLogin() {
        startApp();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeThenPhoneLoginOpensHomeLoggedIn() {
        Activity login = openLogin();
        type(login, R.id.et_phone, "13900000007");
        click(login.findViewById(R.id.tv_getcode));
        TextView getCode = login.findViewById(R.id.tv_getcode);
        // Once a code has been requested, the button shows a countdown in seconds.
        waitFor(() -> getCode.getText().toString().endsWith("秒"));
        assertTrue(getCode.getText().toString().matches("\\d+秒"));
        // Advancing the looper clock by 61 seconds runs the whole countdown, after which the
        // button offers a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", getCode.getText().toString());

        // The code is read from what the test server generated for this number.
        type(login, R.id.et_code, server.store.smsCodes.get("13900000007"));
        click(login.findViewById(R.id.rl_login));
        waitFor(() -> !ShareUtils.getString(login, "userid", "").isEmpty());

        String id = ShareUtils.getString(login, "userid", "");
        assertEquals("13900000007", server.store.users.get(Integer.parseInt(id)).mobile);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyPhoneGetsNoCodeEmptyFieldsAreRefusedAndWrongCodeStaysLoggedOut() {
        Activity login = openLogin();
        // With no phone number, the code request sends nothing and starts no countdown, so after
        // settle the label is still the starting one.
        click(login.findViewById(R.id.tv_getcode));
        click(login.findViewById(R.id.rl_login));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_getcode)).getText().toString());

        type(login, R.id.et_phone, "13900000008");
        type(login, R.id.et_code, "  ");
        click(login.findViewById(R.id.rl_login));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong code must create no user, store no id and open no screen; settle gives the
        // server's answer time to arrive.
        type(login, R.id.et_code, "000000");
        click(login.findViewById(R.id.rl_login));
        settle();
        assertTrue(server.store.users.values().stream().noneMatch(u -> u.mobile.equals("13900000008")));
        assertEquals("", ShareUtils.getString(login, "userid", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatLoginWithoutWeChatSaysSoAndQqStandInLeavesLoggedOut() {
        Activity login = openLogin();
        click(login.findViewById(R.id.ll_wx));
        assertEquals("您手机尚未安装微信，请安装后再登录", ShadowToast.getTextOfLatestToast());

        // The QQ button must leave the user logged out.
        click(login.findViewById(R.id.ll_qq));
        assertEquals("", ShareUtils.getString(login, "userid", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatAnswerThroughWXEntryActivityLogsIn() {
        startApp();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // The login screen is paused while WXEntryActivity is in front, as it is when WeChat
        // returns to the app.
        Activity login = controller.pause().get();
        // WeChat opens WXEntryActivity with its answer; its SDK hands the answer to onResp.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // onResp is called directly with a code, and the entry screen must then finish itself.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());

        // Resuming the login screen lets it pick up the answer and log in with the WeChat code,
        // which creates a user keyed by that code.
        controller.resume();
        waitFor(() -> server.store.users.values().stream().anyMatch(u -> u.wx.equals("wx-code-1")));
        waitFor(() -> !ShareUtils.getString(login, "userid", "").isEmpty());
        waitFor(login::isFinishing);

        // Later, switching account from the settings opens the login screen again: it stays.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        assertFalse(again.isFinishing());
    }

    @Test
    public void closeFinishes() {
        Activity login = openLogin();
        click(login.findViewById(R.id.img_close));
        assertTrue(login.isFinishing());
    }
}
