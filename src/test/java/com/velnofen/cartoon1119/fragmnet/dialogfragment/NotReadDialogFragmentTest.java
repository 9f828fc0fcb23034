package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.PayCallback;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotReadDialogFragmentTest extends AppTestBase {

    /** Logs user 1 in (auto-buy off, as on first launch) and opens the reader on paid chapter 1003 of comic 1. */
    private ReadingActivity readPaidChapter() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        ShareUtils.putString(home, "next", "1");
        Intent intent = new Intent(home, ReadingActivity.class).putExtra("id", "1003").putExtra("cid", "1").putExtra("bookname", "星河旅人");
        return Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
    }

    private static NotReadDialogFragment sheet(ReadingActivity reading) {
        waitFor(() -> reading.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NotReadDialogFragment);
        NotReadDialogFragment sheet = (NotReadDialogFragment) reading.getSupportFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet;
    }

    private static List<String> shown(NotReadDialogFragment sheet) {
        return texts(sheet.getDialog().getWindow().getDecorView());
    }

    private Store.User user1() {
        return server.store.users.get(1);
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a second tap until it has). */

    @Test
    public void buyThisChapterWithGold() {
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        List<String> shown = shown(sheet);
        System.out.println("Paid chapter sheet: " + shown);
        assertTrue(shown.containsAll(List.of("我的：500金币", "30", "剩余4话", "立即购买")));

        click(sheet.tvComit);
        waitFor(() -> user1().bought.contains(1003));
        assertEquals(470, user1().gold);
        assertFalse(sheet.isAdded());
        // the reader loads the bought chapter's pages
        waitFor(() -> ReadingActivity.getChapterList(reading).size() > 0);
    }

    @Test
    public void buyAllRemainingChapters() {
        NotReadDialogFragment sheet = sheet(readPaidChapter());
        click(sheet.tvAll);
        assertEquals("120", sheet.tvCoin.getText().toString());

        click(sheet.tvComit);
        waitFor(() -> user1().bought.containsAll(List.of(1003, 1004, 1005, 1006)));
        assertEquals(380, user1().gold);
    }

    @Test
    public void autoBuyToggleKeepsThePreference() {
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        click(sheet.llZd);
        assertEquals("1", ShareUtils.getString(reading, "next", ""));
        click(sheet.llZd);
        assertEquals("", ShareUtils.getString(reading, "next", ""));
    }

    @Test
    public void notEnoughGoldOpensRecharge() {
        server.store.users.get(1).gold = 20;
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        assertTrue(shown(sheet).contains("我的：20金币"));
        assertEquals("余额不足，去充值", sheet.tvComit.getText().toString());

        click(sheet.tvComit);
        Intent next = shadowOf(reading).getNextStartedActivity();
        assertEquals(AllCZActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(user1().bought.isEmpty());
    }

    @Test
    public void rechargeInsideTheSheetLeavesTheOrderUnpaidAndGoesBack() throws Exception {
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        waitFor(() -> sheet.czPriceAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, sheet.ll2.getVisibility());

        click(sheet.llCz);
        waitFor(() -> !server.store.orders.isEmpty());
        Store.Order order = server.store.orders.values().iterator().next();
        waitFor(() -> shadowOf(reading).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(reading).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, cashier.getAction());
        assertTrue(cashier.getDataString().endsWith("/pay/" + order.order_sn));
        assertFalse(order.paid);
        assertEquals(500, user1().gold);

        // The stand-in server only answers with a cashier page; an Alipay order answer reaches the Alipay stand-in, which answers unpaid.
        BaseEntity alipay = new BaseEntity();
        alipay.code = 3;
        alipay.data = FileCryptoUtils.Jiami("{\"url\":\"app_id=2021000000000000&biz_content=order\",\"order_sn\":\"" + order.order_sn + "\"}");
        new PayCallback(sheet).onSuccess(alipay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user1().bought.isEmpty());

        click(sheet.getDialog().getWindow().getDecorView().findViewById(R.id.ll_back));
        assertEquals(View.GONE, sheet.ll2.getVisibility());
        assertEquals("本章节为付费章节需要购买", sheet.tvTitle.getText().toString());
    }
}
