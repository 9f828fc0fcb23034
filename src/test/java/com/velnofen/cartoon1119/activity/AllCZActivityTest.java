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

@RunWith(RobolectricTestRunner.class)
public class AllCZActivityTest extends AppTestBase {

    @Test
    public void rechargeFromThePaidChapterShowsGoldAndPaysTheChosenPack() {
        ShareUtils.putString(startApp(), "userid", "1");
        AllCZActivity activity = Robolectric.buildActivity(AllCZActivity.class).setup().get();
        waitFor(() -> activity.tvCoin.getText().toString().equals("500"));
        assertTrue(texts(activity.mRecyclerView).containsAll(List.of("3000金币", "30元", "送", "300", "会员月卡", "仅需", "25")));
        assertEquals("1", activity.dataList.get(1).getMtype());

        // Child 3 is the picked pack; the checks below expect it to become an order of type 2 with
        // pay_id 1.
        activity.mRecyclerView.getChildAt(3).performClick();
        click(activity.llCz);

        waitFor(() -> "启动微信中...".equals(ShadowToast.getTextOfLatestToast()));
        Store.Order order = server.store.orders.values().iterator().next();
        // The fields are compared as one list, in the order user_id, type, pay_id, pay_type, so a
        // failure shows all four.
        assertEquals(List.of(1, 2, 1, 1), List.of(order.user_id, order.type, order.pay_id, order.pay_type));
        // The payment stops at the toast, so the stored order stays unpaid.
        assertFalse(order.paid);
    }
}
