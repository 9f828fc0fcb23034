/*
 * Robolectric tests of the reward dialog opened from a comic's detail screen, checked against the
 * test server's store. openReward stores userid 1 in shared preferences, starts the app, builds
 * DetailActivity for comic "1", taps the reward entry and waits until the fragment tagged "dialog"
 * has bound its ticket page and filled in the ticket count; openGifts builds on it to reach the
 * gift tab. Tests tap option rows and the commit button, then check both the on-screen text and
 * user 1's monthlys and gold, and the store's votes. A few call the page's network callbacks
 * directly with bad answers to show the panel stays open.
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
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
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

import app.dialog.MonthlyBuyListCallback;
import app.dialog.MonthlyRankCallback;
import app.dialog.RewardCallback;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class YPDialogFragmentTest extends AppTestBase {
    /**
     * Reassigned after screen.recreate(), since dialog() looks the fragment up through this
     * activity's fragment manager and the old instance is destroyed.
     */
    private DetailActivity detail;
    /**
     * Kept so a test can recreate the same activity and read the new one.
     */
    private ActivityController<DetailActivity> screen;

    /** User 1 opens comic 1's detail page and taps 打赏 (ll_ds); the ticket page has loaded. */
    private YPDialogFragment.MyPagerAdapter2 openReward() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        // The "id" extra picks comic 1; setup() takes the activity through create, start and
        // resume so its views exist before the tap.
        screen = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup();
        detail = screen.get();
        click(detail.findViewById(R.id.ll_ds));
        // The fragment and its page are bound after the tap returns, so each link is null-checked
        // in turn; tests read page fields only after this wait.
        waitFor(() -> dialog() != null && dialog().pagerAdapter != null && dialog().pagerAdapter.tvMyyp != null);
        YPDialogFragment.MyPagerAdapter2 page = dialog().pagerAdapter;
        // Waits until the ticket label shows the user's count, so tests that read it right after
        // see loaded data.
        waitFor(() -> page.tvMyyp.getText().toString().startsWith("我的月票"));
        return page;
    }

    private YPDialogFragment dialog() {
        // Gives null before the dialog is shown or once it is gone, which the null checks in the
        // callers allow for.
        return (YPDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private Store.User user1() {
        // The store keys users by id; entry 1 matches the saved userid, so changes the app makes
        // on the server show up here.
        return server.store.users.get(1);
    }

    private Intent nextStarted() {
        // peek leaves the intent in place while waiting; getNextStartedActivity then takes it off
        // the queue.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).getNextStartedActivity();
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a second tap until it has). */

    @Test
    public void seeWeeklyRankingAndVoteAnOption() {
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        List<String> shown = texts(dialog().getDialog().getWindow().getDecorView());
        System.out.println("Ticket page: " + shown);
        // With the store's defaults user 1 starts with 10 tickets and the options read 1, 5 and
        // 10.
        assertTrue(shown.containsAll(List.of("《星河旅人》本周月票排名", "我的月票：10", "1", "5", "10", "确定")));

        waitFor(() -> DetailOneFragment.instance.tvYp.getText().toString().startsWith("当前月票："));
        String yp = DetailOneFragment.instance.tvYp.getText().toString();
        // Reads the count between the five-character prefix 当前月票： and 张: for "当前月票：12张" this gives
        // 12.
        int before = Integer.parseInt(yp.substring(5, yp.indexOf("张")));
        // rl2 is the 5-ticket option: with 10 tickets it is affordable, so the button stays 确定 and
        // voting leaves 10 - 5 = 5.
        click(page.rl2);
        assertEquals("确定", page.tvComit.getText().toString());
        click(page.rlCz);
        waitFor(() -> user1().monthlys == 5);
        waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog has closed: it is either gone or no longer added.
        assertFalse(dialog() != null && dialog().isAdded());
        // the detail page under the dialog shows the new weekly count
        waitFor(() -> DetailOneFragment.instance.tvYp.getText().toString().contains("：" + (before + 5) + "张"));
    }

    @Test
    public void voteAllMyTickets() {
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        // rl4 sends all tickets, so the last vote records all 10 and the user has none left.
        click(page.rl4);
        click(page.rlCz);
        waitFor(() -> user1().monthlys == 0);
        assertEquals(10, server.store.votes.get(server.store.votes.size() - 1).n);
    }

    @Test
    public void allMyTicketsAfterTooFewSendsThem() {
        // Set before the page loads, so the page shows 2 tickets.
        user1().monthlys = 2;
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        // rl3 (10 tickets) needs more than the 2 held, but switching to rl4 afterwards turns the
        // label back to 确定 and sends the 2.
        click(page.rl3);
        click(page.rl4);
        assertEquals("确定", page.tvComit.getText().toString());
        click(page.rlCz);
        waitFor(() -> user1().monthlys == 0);
        assertEquals(2, server.store.votes.get(server.store.votes.size() - 1).n);
    }

    @Test
    public void buyOptionTappedBeforeItsListArrivesIsIgnored() {
        user1().monthlys = 0;
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        // Stopping the server after the page loaded makes the buy-list request fail, so payList
        // stays empty and taps on buy options change nothing.
        server.stop();
        // With 0 tickets the commit button opens the buy panel instead of voting.
        click(page.rlCz);
        assertEquals(View.VISIBLE, page.llGm.getVisibility());
        click(page.rlGm1);
        click(page.rlGm4);
        assertTrue(page.payList.isEmpty());
        assertEquals("月票不足，去购买", page.tvComit.getText().toString());
    }

    @Test
    public void dialogSurvivesRecreatingTheDetailPage() {
        openReward();
        // recreate() destroys the activity and makes a new one, so detail is fetched again before
        // dialog() uses it.
        screen.recreate();
        detail = screen.get();
        assertTrue(dialog().getDialog().isShowing());
        waitFor(() -> texts(dialog().getDialog().getWindow().getDecorView()).contains("《星河旅人》本周月票排名"));
    }

    @Test
    public void tooFewTicketsLeadsToBuyingTickets() {
        user1().monthlys = 2;
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        // The 10-ticket option exceeds the 2 held.
        click(page.rl3);
        assertEquals("月票不足，去购买", page.tvComit.getText().toString());

        // The first tap opens the buy panel, whose gold label then loads 500.
        click(page.rlCz);
        assertEquals(View.VISIBLE, page.llGm.getVisibility());
        waitFor(() -> page.tvMycoin.getText().toString().equals("我的金币：500"));
        // rlGm2 costs 480 of the 500 gold: buying leaves 500 - 480 = 20 gold and adds 5 tickets, 2
        // + 5 = 7, and the vote options panel llXs is visible afterwards.
        click(page.rlGm2);
        assertEquals("480", page.tvXycoin.getText().toString());
        click(page.rlCz);
        waitFor(() -> user1().gold == 20);
        assertEquals(7, user1().monthlys);
        waitFor(() -> page.tvMyyp.getText().toString().equals("我的月票：7"));
        assertEquals(View.VISIBLE, page.llXs.getVisibility());
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooLittleGoldForTicketsOpensRecharge() {
        // 50 gold is too little for the buy option offered, so the second commit goes to recharge
        // rather than buying and tickets stay 0.
        user1().gold = 50;
        user1().monthlys = 0;
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        assertEquals("月票不足，去购买", page.tvComit.getText().toString());
        click(page.rlCz);
        // The label changes only once the buy list arrives, hence the wait.
        waitFor(() -> page.tvComit.getText().toString().equals("余额不足，去购买"));
        click(page.rlCz);
        assertEquals(RechargeCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, user1().monthlys);
    }

    @Test
    public void undecryptableTicketAnswersLeaveThePanelAsItIs() {
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        BaseEntity undecryptable = undecryptable();

        // The page's callbacks get the same undecryptable answer directly; neither may change the
        // labels or close the dialog.
        new MonthlyRankCallback(page).onSuccess(undecryptable);
        assertEquals("我的月票：10", page.tvMyyp.getText().toString());
        new MonthlyBuyListCallback(page).onSuccess(undecryptable);
        assertEquals("确定", page.tvComit.getText().toString());
        assertTrue(dialog().isAdded());
    }

    @Test
    public void failuresWithoutMessageKeepThePanel() {
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        // IOExceptions with no message: both error callbacks must leave the dialog added.
        new MonthlyBuyListCallback(page).onError(new IOException());
        new RewardCallback(page).onError(new IOException());
        assertTrue(dialog().isAdded());
    }

    /** Switches to the 礼物 tab and waits for the gift grid. */
    private YPDialogFragment.MyPagerAdapter2 openGifts() {
        YPDialogFragment.MyPagerAdapter2 page = openReward();
        click(dialog().llLw);
        // The gift list loads after the tab switch; the store holds three gifts.
        waitFor(() -> page.recyclerView != null && page.recyclerView.getAdapter().getItemCount() == 3);
        return page;
    }

    @Test
    public void chooseAGiftAndSendIt() {
        YPDialogFragment.MyPagerAdapter2 page = openGifts();
        // Gift at position 1 with the count raised from 1 to 2; sending costs 500 - 400 = 100
        // gold, 50 per gift.
        click(page.recyclerView.getLayoutManager().findViewByPosition(1));
        click(page.imgJia);
        assertEquals("2", page.etCount.getText().toString());
        click(page.rlSend);
        waitFor(() -> user1().gold == 400);
        waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog() != null && dialog().isAdded());
    }

    @Test
    public void giftCountStopsAtZeroAndZeroIsRefused() {
        YPDialogFragment.MyPagerAdapter2 page = openGifts();
        // From the starting 1 the first tap gives 0 and the second leaves it at 0.
        click(page.imgJian);
        click(page.imgJian);
        assertEquals("0", page.etCount.getText().toString());
        click(page.rlSend);
        // A zero count is refused with a toast and gold stays 500.
        assertEquals("礼物数量不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals(500, user1().gold);
    }

    @Test
    public void emptyGiftCountStepsFromZero() {
        YPDialogFragment.MyPagerAdapter2 page = openGifts();
        page.etCount.setText("");
        // An empty field stays empty on minus and counts as 0 on plus, giving 1.
        click(page.imgJian);
        assertEquals("", page.etCount.getText().toString());
        click(page.imgJia);
        assertEquals("1", page.etCount.getText().toString());
    }

    @Test
    public void giftWithoutEnoughGoldOpensRecharge() {
        // 5 gold is too little for the selected gift at count 1, so sending opens recharge and
        // gold is unchanged.
        user1().gold = 5;
        YPDialogFragment.MyPagerAdapter2 page = openGifts();
        click(page.rlSend);
        assertEquals(RechargeCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(5, user1().gold);
    }
}
