/*
 * Covers the coin recharge screen. openRecharge starts the app, stores user 1 and waits for the
 * 500-coin balance. Tests then pick a pack and a pay way, and check the order recorded in the
 * server store, the intent or toast that follows, and that a message-less error leaves the balance
 * text alone.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import server.Store;

import app.callback.RechargeCoinCallback;

@RunWith(RobolectricTestRunner.class)
public class RechargeCoinActivityTest extends AppTestBase {

    private RechargeCoinActivity openRecharge() {
        // The activity startApp returns serves as the context for the user id write, which happens
        // before the recharge screen is built.
        ShareUtils.putString(startApp(), "userid", "1");
        RechargeCoinActivity activity = Robolectric.buildActivity(RechargeCoinActivity.class).setup().get();
        waitFor(() -> activity.tvCoin.getText().toString().equals("拥有金币：500"));
        return activity;
    }

    @Test
    public void rechargeShowsBalanceAndPaysTheChosenPackOnTheCashierPage() throws Exception {
        // Restarting the server with config.cashier_page set to true makes payment go through the
        // browser page checked below.
        restartServer(data -> data.getAsJsonObject("config").addProperty("cashier_page", true));
        RechargeCoinActivity activity = openRecharge();
        assertTrue(texts(activity.mRecyclerView).containsAll(List.of("600金币", "6元", "3000金币", "30元", "送300")));
        assertEquals("1", activity.coinList.get(0).getType());

        // Tapping child 1 selects the second pack before llCz submits it.
        activity.mRecyclerView.getChildAt(1).performClick();
        activity.llCz.performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        Store.Order order = server.store.orders.values().iterator().next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser intent targets the server's /pay/ path with the new order's order_sn.
        assertEquals(server.baseUrl() + "/pay/" + order.order_sn, browser.getDataString());
        // The four order fields are compared in one list, in the order user_id, type, pay_id,
        // pay_type.
        assertEquals(List.of(1, 1, 2, 1), List.of(order.user_id, order.type, order.pay_id, order.pay_type));
    }

    /** The server answers by the pay way tapped; nothing pays the orders (the Alipay stand-in answers unpaid). */
    @Test
    public void weChatOrderStartsWeChatAndAlipayOrderAnswersUnpaid() {
        RechargeCoinActivity activity = openRecharge();
        // The WeChat tap must show the launch toast and store a pwxid value.
        click(activity.llWx);
        waitFor(() -> "启动微信中...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wx0000000000000001", ShareUtils.getString(activity, "pwxid", ""));

        click(activity.llAli);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Two orders exist, with pay_type 1 for the WeChat tap and 2 for Alipay in that order;
        // none is paid, and gold stays at 500.
        assertEquals(List.of(1, 2), server.store.orders.values().stream().map(o -> o.pay_type).collect(Collectors.toList()));
        assertTrue(server.store.orders.values().stream().noneMatch(o -> o.paid));
        assertEquals(500, server.store.users.get(1).gold);
    }

    @Test
    public void messageLessErrorKeepsTheBalanceShown() {
        RechargeCoinActivity activity = openRecharge();
        // The callback is built on the live screen; an IOException with no message keeps the
        // balance at 500.
        new RechargeCoinCallback(activity).onError(new java.io.IOException());
        assertEquals("拥有金币：500", activity.tvCoin.getText().toString());
    }
}
