/*
 * Robolectric tests for the purchase sheet, NotReadDialogFragment, that the reader shows under the
 * tag dialog for paid chapter 1003 of comic 1. reader logs in user 1, starts the app, stores a
 * value under next and builds ReadingActivity. sheet waits for the fragment and its visible
 * dialog. Tests click the sheet's views, or call BuyAllCallback or send a broadcast directly. They
 * then check user 1's gold, bought chapter ids and the orders in the server's store. The numbers
 * used are 500 gold, a price of 30, and four remaining chapters, 1003 to 1006.
 */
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
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import app.dialog.BuyAllCallback;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotReadDialogFragmentTest extends AppTestBase {

    /** Logs user 1 in (auto-buy off, as on first launch) and opens the reader on paid chapter 1003 of comic 1. */
    private ReadingActivity readPaidChapter() {
        // Returns only the activity. Tests that need to recreate the reader call reader for its
        // controller instead.
        return reader().get();
    }

    private ActivityController<ReadingActivity> reader() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        // Stored through the home activity after startApp, before the reader is built.
        ShareUtils.putString(home, "next", "1");
        Intent intent = new Intent(home, ReadingActivity.class).putExtra("id", "1003").putExtra("cid", "1").putExtra("bookname", "星河旅人");
        return Robolectric.buildActivity(ReadingActivity.class, intent).setup();
    }

    private static NotReadDialogFragment sheet(ReadingActivity reading) {
        // The sheet is added asynchronously, so this waits first for the tagged fragment and then
        // for its dialog to be showing.
        waitFor(() -> reading.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NotReadDialogFragment);
        NotReadDialogFragment sheet = (NotReadDialogFragment) reading.getSupportFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet;
    }

    private static List<String> shown(NotReadDialogFragment sheet) {
        return texts(sheet.getDialog().getWindow().getDecorView());
    }

    private Store.User user1() {
        // The user that reader logs in.
        return server.store.users.get(1);
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a second tap until it has). */

    @Test
    public void buyThisChapterWithGold() {
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        List<String> shown = shown(sheet);
        System.out.println("Paid chapter sheet: " + shown);
        // 500 gold, a price of 30, and 4 chapters left.
        assertTrue(shown.containsAll(List.of("我的：500金币", "30", "剩余4话", "立即购买")));

        // Buying 1003 leaves 500 − 30 = 470 gold, and the sheet must be removed.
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
        // tvAll switches to buying every remaining chapter: 4 × 30 = 120. Confirming buys 1003 to
        // 1006, leaving 500 − 120 = 380.
        click(sheet.tvAll);
        assertEquals("120", sheet.tvCoin.getText().toString());

        click(sheet.tvComit);
        waitFor(() -> user1().bought.containsAll(List.of(1003, 1004, 1005, 1006)));
        assertEquals(380, user1().gold);
    }

    @Test
    public void buyAllFailureWithoutMessageKeepsTheSheet() {
        NotReadDialogFragment sheet = sheet(readPaidChapter());
        // An IOException without a message must leave the sheet added.
        new BuyAllCallback(sheet).onError(new IOException());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void paidTopUpInSingleChapterModeBuysOnlyThisChapter() {
        // 20 gold is below the price of 30, so the button offers recharge.
        user1().gold = 20;
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        assertEquals("余额不足，去充值", sheet.tvComit.getText().toString());

        // Gold is raised, then the com.zhibo.show broadcast with type 0 is sent. Only 1003 may be
        // bought, leaving 470 gold.
        user1().gold = 500;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zhibo.show").putExtra("type", 0));
        waitFor(() -> user1().bought.contains(1003));
        assertEquals(1, user1().bought.size());
        assertEquals(470, user1().gold);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void sheetSurvivesRecreatingTheReader() {
        ActivityController<ReadingActivity> reader = reader();
        sheet(reader.get());

        // The restored sheet must still be showing with the same balance, price and remaining
        // count.
        reader.recreate();
        NotReadDialogFragment sheet = (NotReadDialogFragment) reader.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(shown(sheet).containsAll(List.of("我的：500金币", "30", "剩余4话")));
    }

    @Test
    public void autoBuyToggleKeepsThePreference() {
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        // Each tap on llZd flips the stored next value between 1 and the empty default.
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

        // With too little gold, confirming opens AllCZActivity and buys nothing.
        click(sheet.tvComit);
        Intent next = shadowOf(reading).getNextStartedActivity();
        assertEquals(AllCZActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(user1().bought.isEmpty());
    }

    @Test
    public void rechargeInsideTheSheetLeavesTheOrderUnpaidAndGoesBack() {
        ReadingActivity reading = readPaidChapter();
        NotReadDialogFragment sheet = sheet(reading);
        // The sheet offers three recharge prices, with the ll2 panel visible.
        waitFor(() -> sheet.czPriceAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, sheet.ll2.getVisibility());

        // The two payment taps create orders with pay_type 1 and then 2. Neither is paid, and gold
        // and bought stay unchanged.
        click(sheet.llCz);
        waitFor(() -> "启动微信中...".equals(ShadowToast.getTextOfLatestToast()));
        click(sheet.llAli);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(1, 2), server.store.orders.values().stream().map(o -> o.pay_type).collect(Collectors.toList()));
        assertTrue(server.store.orders.values().stream().noneMatch(o -> o.paid));
        assertEquals(500, user1().gold);
        assertTrue(user1().bought.isEmpty());

        // ll_back hides ll2 and restores the paid-chapter title.
        click(sheet.getDialog().getWindow().getDecorView().findViewById(R.id.ll_back));
        assertEquals(View.GONE, sheet.ll2.getVisibility());
        assertEquals("本章节为付费章节需要购买", sheet.tvTitle.getText().toString());
    }
}
