/*
 * Drives RankActivity against the test server. open stores the server's base URL and a user id,
 * builds the activity and waits for the first rows. row and tab then scroll to a row or switch
 * tabs, and each waits until the screen shows what the step expects. Tests seed the server store
 * before opening, tap rows and their ticket buttons, and check the intents, toasts and dialog that
 * follow. They also feed RankLoadCallback a message-less error or the entity from undecryptable(),
 * and check that the twelve-row list stays as it was loaded.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.callback.RankLoadCallback;
import com.velnofen.cartoon1119.entity.BaseEntity;

/** Rankings (排行榜): six tabs, medals, opening a comic, voting tickets from a row. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest extends AppTestBase {

    private RankActivity open(String userId) {
        // The base URL gets a trailing slash, and both preferences are written before
        // buildActivity so they are in place when setup runs; the logged-out tests pass an empty
        // user id.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", userId);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        // The ranking loads asynchronously, so the helper waits for at least one child rather than
        // returning an empty list.
        waitFor(() -> rank.mRecyclerView.getChildCount() > 0);
        return rank;
    }

    /** The row at a position, scrolled into view. */
    private static View row(RankActivity rank, int position) {
        rank.mRecyclerView.scrollToPosition(position);
        // scrollToPosition only requests a layout, and the holder for a position that was off
        // screen stays null until that layout has run; this is the condition waitFor polls.
        waitFor(() -> rank.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return rank.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a tab and waits until the list starts with the given comic. */
    private static void tab(RankActivity rank, View tab, String first) {
        // Pending main-looper work is drained first, so the click lands on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        tab.performClick();
        // Both the data list and the visible texts are checked, so the wait covers the new
        // response being stored and the adapter having drawn it.
        waitFor(() -> rank.getRankList().get(0).getName().equals(first) && texts(rank.mRecyclerView).contains(first));
    }

    @Test
    public void eachTabShowsItsRanking() {
        // The store is edited before opening so that different comics come first on different
        // tabs.
        server.store.comics.get(10).updated = "2099-01-01";
        server.store.comics.get(9).monthlys = 100;
        server.store.users.get(1).collect.add(11);
        server.store.users.get(2).collect.add(11);
        RankActivity rank = open("");

        assertEquals("星河旅人", rank.getRankList().get(0).getName());
        // Row 2 hides its count and row 3 shows its rank as position plus one (3 + 1 = 4), so the
        // first rows carry no number.
        assertEquals(View.GONE, row(rank, 2).findViewById(R.id.tv_count).getVisibility());
        assertEquals("4", ((android.widget.TextView) row(rank, 3).findViewById(R.id.tv_count)).getText().toString());
        // Scrolling back to the top puts the first row on screen for the text check inside tab.
        rank.mRecyclerView.scrollToPosition(0);
        tab(rank, rank.tvNew, "古镇奇谈");
        tab(rank, rank.tvOver, "午夜侦探社");
        // This tab returns three comics, against twelve for the default ranking.
        assertEquals(3, rank.getRankList().size());
        tab(rank, rank.tvUpdate, "深海之歌");
        tab(rank, rank.tvPiao, "雨后的约定");
        tab(rank, rank.tvSc, "魔法少女日记");
        // After the collection tab, its underline is VISIBLE while the popularity tab's underline
        // is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, rank.scLine.getVisibility());
        assertEquals(View.INVISIBLE, rank.rqline.getVisibility());
        tab(rank, rank.tvRq, "星河旅人");
        rank.imgBack.performClick();
        assertTrue(rank.isFinishing());
    }

    @Test
    public void rowOpensComicAndItsTicketButtonOpensVoting() {
        RankActivity rank = open("1");

        // Position 1 of the default ranking is comic 3, so the detail intent carries id "3".
        row(rank, 1).performClick();
        Intent detail = shadowOf(rank).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));

        row(rank, 0).findViewById(R.id.ll_comit).performClick();
        // The voting dialog is added through a fragment transaction, so the looper is idled before
        // looking it up by the tag "dialog".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rank.getSupportFragmentManager().findFragmentByTag("dialog") instanceof YPDialogFragment);
    }

    @Test
    public void loggedOutUserIsAskedToLogInForComicAndTickets() {
        RankActivity rank = open("");

        row(rank, 0).performClick();
        assertEquals("登录之后才能继续操作哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
        // Resetting the toast record makes the next assertion prove that the ticket button shows
        // its own prompt, not the earlier one.
        ShadowToast.reset();
        row(rank, 0).findViewById(R.id.ll_comit).performClick();
        assertEquals("登录之后才能继续操作哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
        // Logged out, the ticket tap stops at the login prompt and adds no voting dialog.
        assertTrue(rank.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    @Test
    public void messageLessErrorLeavesTheListAsItIs() {
        RankActivity rank = open("");

        // The callback is built directly on the live activity, so the error reaches it without a
        // request; the list keeps its twelve rows.
        new RankLoadCallback(rank).onError(new java.io.IOException());
        assertEquals(12, rank.getRankList().size());
    }

    @Test
    public void undecryptableRankingLeavesTheListAsItIs() {
        RankActivity rank = open("");
        BaseEntity undecryptable = undecryptable();

        // The entity from undecryptable() changes neither the size nor the first comic.
        new RankLoadCallback(rank).onSuccess(undecryptable);
        assertEquals(12, rank.getRankList().size());
        assertEquals("星河旅人", rank.getRankList().get(0).getName());
    }
}
