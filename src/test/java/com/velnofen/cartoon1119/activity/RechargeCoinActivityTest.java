package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.callback.PayOrderCallback;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RechargeCoinActivityTest extends AppTestBase {

    private RechargeCoinActivity openRecharge() {
        ShareUtils.putString(startApp(), "userid", "1");
        RechargeCoinActivity activity = Robolectric.buildActivity(RechargeCoinActivity.class).setup().get();
        waitFor(() -> activity.tvCoin.getText().toString().equals("拥有金币：500"));
        return activity;
    }

    @Test
    public void rechargeShowsBalanceAndPaysTheChosenPackInTheBrowser() {
        RechargeCoinActivity activity = openRecharge();
        assertTrue(texts(activity.mRecyclerView).containsAll(List.of("600金币", "6元", "3000金币", "30元", "送300")));
        assertEquals("1", activity.coinList.get(0).getType());

        activity.mRecyclerView.getChildAt(1).performClick();
        activity.llCz.performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        Store.Order order = server.store.orders.values().iterator().next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "/pay/" + order.order_sn, browser.getDataString());
        assertEquals(List.of(1, 1, 2, 1), List.of(order.user_id, order.type, order.pay_id, order.pay_type));
    }

    /** The stand-in server only answers with a cashier page (code 1); these are the order answers of the other two ways. */
    @Test
    public void weChatOrderStartsWeChatAndAlipayOrderAnswersUnpaid() throws Exception {
        RechargeCoinActivity activity = openRecharge();
        BaseEntity weChat = new BaseEntity();
        weChat.code = 2;
        weChat.data = FileCryptoUtils.Jiami("{\"appid\":\"wxpay01\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx201410272009395522657a690389285100\","
                + "\"packages\":\"Sign=WXPay\",\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":1412000000,\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}");
        new PayOrderCallback(activity).onSuccess(weChat);
        assertEquals("启动微信中...", ShadowToast.getTextOfLatestToast());
        assertEquals("wxpay01", ShareUtils.getString(activity, "pwxid", ""));

        BaseEntity alipay = new BaseEntity();
        alipay.code = 3;
        alipay.data = FileCryptoUtils.Jiami("{\"url\":\"app_id=2021000000000000&biz_content=order\",\"order_sn\":\"SO1\"}");
        new PayOrderCallback(activity).onSuccess(alipay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
