package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CZorDSActivityTest extends AppTestBase {

    /** Opens the records screen as FourFragment, RechargeCoinActivity and VIPActivity do, once the rows (or the empty view) show. */
    private static CZorDSActivity openRecords(Activity from, int type) {
        CZorDSActivity records = Robolectric.buildActivity(CZorDSActivity.class,
                new Intent(from, CZorDSActivity.class).putExtra("type", type)).setup().get();
        // Either rows or the visible empty view mean that loading has finished; waiting for rows
        // alone would time out on an empty list.
        waitFor(() -> records.mRecyclerView.getChildCount() > 0 || records.llNo.getVisibility() == View.VISIBLE);
        return records;
    }

    @Test
    public void rechargeAndVipRecordsListPaidOrders() {
        Activity home = startApp();
        ShareUtils.putString(home, "userid", "1");
        Store.Order coins = new Store.Order();
        coins.order_sn = "SO-1";
        coins.type = 1;
        coins.gold = 3300;
        Store.Order vip = new Store.Order();
        vip.order_sn = "SO-2";
        vip.type = 2;
        vip.price = 25;
        vip.vip_type = 2;
        vip.days = 30;
        // Each order is put into the map under its order_sn before payOrder looks it up by that
        // key.
        for (Store.Order order : List.of(coins, vip)) {
            order.user_id = 1;
            server.store.orders.put(order.order_sn, order);
            server.store.payOrder(order.order_sn);
        }

        CZorDSActivity recharge = openRecords(home, 1);
        assertEquals("充值记录", recharge.tvTitle.getText().toString());
        // The recharge row shows the order's gold with a plus sign, so 3300 appears as "+3300".
        assertTrue(texts(recharge.mRecyclerView).contains("+3300"));

        CZorDSActivity vipRecords = openRecords(home, 3);
        assertEquals("会员记录", vipRecords.tvTitle.getText().toString());
        // The VIP order shows the pack name for vip_type 2 and its price 25 as "-25元".
        assertTrue(texts(vipRecords.mRecyclerView).containsAll(List.of("会员月卡", "-25元")));
    }

    @Test
    public void rewardRecordsOrTheEmptyView() {
        Activity home = startApp();
        ShareUtils.putString(home, "userid", "1");
        Store.Award award = new Store.Award();
        award.user_id = 1;
        award.type = 1;
        // The award's datum 3 shows as "-3月票", and cartoon_id 1 shows as the comic's name in
        // book-title marks.
        award.datum = 3;
        award.cartoon_id = 1;
        server.store.awards.add(award);

        CZorDSActivity rewards = openRecords(home, 2);
        assertEquals("打赏记录", rewards.tvTitle.getText().toString());
        assertTrue(texts(rewards.mRecyclerView).containsAll(List.of("打赏月票", "-3月票", "《星河旅人》")));

        // User 2 has no awards, so the same screen type opened after switching users shows the
        // empty view.
        ShareUtils.putString(home, "userid", "2");
        CZorDSActivity none = openRecords(home, 2);
        assertEquals(View.VISIBLE, none.llNo.getVisibility());
        assertEquals(0, none.mRecyclerView.getChildCount());
    }
}
