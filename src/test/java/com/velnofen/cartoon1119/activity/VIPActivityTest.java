/*
 * Sets user 2 by writing the user id after startApp, opens VIPActivity, and waits for the
 * membership term before checking the name, the plans and the order that a payment tap leaves in
 * the test server's store. A direct VipInfoCallback error must leave the shown term in place.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

import app.callback.VipInfoCallback;

@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest extends AppTestBase {

    @Test
    public void vipShowsMyTermAndPaysTheChosenPlan() {
        ShareUtils.putString(startApp(), "userid", "2");
        VIPActivity activity = Robolectric.buildActivity(VIPActivity.class).setup().get();
        waitFor(() -> activity.tvTime.getText().toString().equals("有效期：2099-12-31"));
        assertEquals("漫迷阿花", activity.tvName.getText().toString());
        assertTrue(texts(activity.mRecyclerView).containsAll(List.of("会员月卡", "25元", "会员年卡", "198元")));
        assertEquals("1", activity.vipList.get(0).getType());

        // Plan row 1 is chosen, then llAli starts payment, which ends here with the 支付失败 toast.
        activity.mRecyclerView.getChildAt(1).performClick();
        click(activity.llAli);

        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order records user, plan type, pay id and pay type, all 2 here; it stays unpaid, and
        // the user's term in the store is unchanged.
        Store.Order order = server.store.orders.values().iterator().next();
        assertEquals(List.of(2, 2, 2, 2), List.of(order.user_id, order.type, order.pay_id, order.pay_type));
        assertFalse(order.paid);
        assertEquals("2099-12-31", server.store.users.get(2).vip_until);
    }

    @Test
    public void messageLessErrorKeepsTheTermShown() {
        ShareUtils.putString(startApp(), "userid", "2");
        VIPActivity activity = Robolectric.buildActivity(VIPActivity.class).setup().get();
        waitFor(() -> activity.tvTime.getText().toString().equals("有效期：2099-12-31"));

        // A message-less IOException goes straight to onError, which must not overwrite the loaded
        // term.
        new VipInfoCallback(activity).onError(new java.io.IOException());
        assertEquals("有效期：2099-12-31", activity.tvTime.getText().toString());
    }
}
