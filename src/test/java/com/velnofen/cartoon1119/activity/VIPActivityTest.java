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

import java.util.List;

import server.Store;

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

        activity.mRecyclerView.getChildAt(1).performClick();
        activity.llAli.performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        Store.Order order = server.store.orders.values().iterator().next();
        assertEquals(server.baseUrl() + "/pay/" + order.order_sn, browser.getDataString());
        assertEquals(List.of(2, 2, 2, 2), List.of(order.user_id, order.type, order.pay_id, order.pay_type));
    }
}
