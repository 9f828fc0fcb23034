/*
 * Checks that a WeChat Pay answer delivered to WXPayEntryActivity reaches the open pay screens.
 * weChatAnswers packs a PayResp with the given errCode into a bundle, sends it through the SDK's
 * MMessageActV2 channel, builds the entry activity from the intent that send started and idles the
 * main looper. The test opens three pay screens first and expects three toasts per answer: 支付成功
 * for ERR_OK and 支付失败 for a user cancel.
 */
package com.velnofen.cartoon1119.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends AppTestBase {

    /** WeChat opens the app's pay entry with its answer, as its SDK channel sends it. */
    private static void weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the started intent without launching it, so the activity is built
        // from that intent here.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weChatPayAnswerReachesThePayScreens() {
        ShareUtils.putString(startApp(), "userid", "1");
        Robolectric.buildActivity(RechargeCoinActivity.class).setup();
        Robolectric.buildActivity(VIPActivity.class).setup();
        Robolectric.buildActivity(AllCZActivity.class).setup();
        // Lets the screens finish their main-thread setup before any answer arrives.
        shadowOf(Looper.getMainLooper()).idle();

        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Clears the first round's toasts so the second count covers the cancel answer only.
        ShadowToast.reset();
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
