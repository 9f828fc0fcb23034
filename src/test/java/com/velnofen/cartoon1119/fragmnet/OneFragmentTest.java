/*
 * Robolectric tests for the first home tab, OneFragment, whose ViewPager holds one TabPageFragment
 * per day tab. openSchedule starts the app, clicks tab 0, and waits for seven tabs and the current
 * day's page, then for that page's adapter. page finds a day's page among the child fragments by
 * its week field. The tests check the selected day, opening a comic, switching tabs, and paging
 * through the smart refresh layout. They also cover how TabPageObserver and OneTabObserver react
 * to errors. twelveComicsEveryDay restarts the server with comics 1 to 12 on each day, giving a
 * first page of ten and a second of two.
 */
package com.velnofen.cartoon1119.fragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.HomeActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cartoon.listeners.OneTabObserver;
import app.cartoon.listeners.TabPageObserver;

/** The week schedule (tab 「更新」): day tabs with 今天 chosen, a day's list, refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest extends AppTestBase {

    /**
     * Set by openSchedule so tests can read the intents the home activity started.
     */
    private Activity home;

    /** Opens the app and taps the 「更新」 tab; returns the page of the chosen day. */
    private TabPageFragment openSchedule(OneFragment[] one) {
        home = startApp();
        ((ViewGroup) ((HomeActivity) home).navigationBar.getChildAt(1)).getChildAt(0).performClick();
        one[0] = (OneFragment) ((HomeActivity) home).fragments.get(0);
        // The tabs and the current page's child fragment can appear at different times, so both
        // are awaited. page returns null until the fragment for that position exists.
        waitFor(() -> one[0].tabs.size() == 7 && page(one[0], one[0].mViewPager.getCurrentItem()) != null);
        TabPageFragment day = page(one[0], one[0].mViewPager.getCurrentItem());
        waitFor(() -> day.adapter != null);
        return day;
    }

    /**
     * Returns the first child fragment whose week equals the given ViewPager position, or null if
     * none does. Because week is compared with positions, 6 is the last tab.
     */
    private static TabPageFragment page(OneFragment one, int week) {
        for (Fragment f : one.getChildFragmentManager().getFragments()) {
            if (f instanceof TabPageFragment && ((TabPageFragment) f).week == week) {
                return (TabPageFragment) f;
            }
        }
        return null;
    }

    @Test
    public void scheduleOpensOnTodayWithItsComics() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        OneFragment[] one = new OneFragment[1];
        TabPageFragment today = openSchedule(one);

        // Today is expected at position 6, the last of the seven tabs.
        assertEquals(6, one[0].mViewPager.getCurrentItem());
        assertEquals("今天", one[0].tabs.get(6).getTabname());
        assertTrue(one[0].tabs.get(6).getSelect());
        assertTrue(!today.items.isEmpty());
        waitFor(() -> today.mRecyclerView.getChildCount() > 0);
        // At least one row must show an episode-progress label beginning 更新至 第.
        assertTrue(texts(today.mRecyclerView).stream().anyMatch(t -> t.startsWith("更新至 第")));

        // Row 0's click must open DetailActivity with items.get(0)'s cartoon_id, as a string, in
        // the extra id.
        today.mRecyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(today.items.get(0).getCartoon_id() + "", detail.getStringExtra("id"));
    }

    @Test
    public void tappingADayTabShowsThatDay() {
        OneFragment[] one = new OneFragment[1];
        openSchedule(one);

        // Clicking child 5 of tabList moves the pager to 5 and moves selection off tab 6.
        one[0].tabList.getChildAt(5).performClick();
        assertEquals(5, one[0].mViewPager.getCurrentItem());
        assertTrue(one[0].tabs.get(5).getSelect());
        assertTrue(!one[0].tabs.get(6).getSelect());
    }

    /** A schedule of twelve comics on every day: a first page of ten and a second of two. */
    private void twelveComicsEveryDay() throws Exception {
        // The lambda edits the server's data object. The same twelve-id array is added under the
        // day keys 1 to 7.
        restartServer(data -> {
            JsonArray all = new JsonArray();
            for (int id = 1; id <= 12; id++) {
                all.add(id);
            }
            JsonObject schedule = new JsonObject();
            for (int day = 1; day <= 7; day++) {
                schedule.add(String.valueOf(day), all);
            }
            data.add("schedule", schedule);
        });
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        twelveComicsEveryDay();
        OneFragment[] one = new OneFragment[1];
        TabPageFragment today = openSchedule(one);
        waitFor(() -> today.items.size() == 10);

        // Loading the second page gives 10 + 2 = 12 items and sets page to 2. The last item is
        // comic 12.
        today.smart.autoLoadMore();
        waitFor(() -> today.items.size() == 12 && today.smart.getState() == RefreshState.None);
        assertEquals(12, today.items.get(11).getCartoon_id());
        assertEquals(2, today.page);
        // A third load finds nothing more, so items stay at 12 and page stays at 2.
        today.smart.autoLoadMore();
        // Waiting for a non-None state first ensures the load has actually started. Otherwise the
        // wait for None could pass before it begins.
        waitFor(() -> today.smart.getState() != RefreshState.None);
        waitFor(() -> today.smart.getState() == RefreshState.None);
        assertEquals(12, today.items.size());
        assertEquals(2, today.page);

        // Refresh replaces the list with the first page of ten and sets page back to 1.
        today.smart.autoRefresh();
        waitFor(() -> today.items.size() == 10);
        assertEquals(1, today.page);
    }

    @Test
    public void resetLoadMoreIsRetriedAsLoadMore() throws Exception {
        twelveComicsEveryDay();
        OneFragment[] one = new OneFragment[1];
        TabPageFragment today = openSchedule(one);
        waitFor(() -> today.items.size() == 10);

        // An observer built for page 1 fails with a connection-reset message. The test expects
        // that load to be retried and appended: 12 items, page 2.
        new TabPageObserver(today, 1, today.smart).onError(new java.io.IOException("error during system call, Connection reset by peer"));
        waitFor(() -> today.items.size() == 12);
        assertEquals(12, today.items.get(11).getCartoon_id());
        assertEquals(2, today.page);
    }

    @Test
    public void failedLoadMoreEndsTheLoadMore() {
        OneFragment[] one = new OneFragment[1];
        TabPageFragment today = openSchedule(one);

        // Points the stored base address at local port 1 so the next load fails. page must stay at
        // 1 afterwards.
        ShareUtils.putString(home, "base", "http://127.0.0.1:1/");
        today.smart.autoLoadMore();
        waitFor(() -> today.smart.getState() != RefreshState.None);
        waitFor(() -> today.smart.getState() == RefreshState.None);
        assertEquals(1, today.page);
    }

    @Test
    public void messageLessErrorsLeaveTheScheduleAsItIs() {
        OneFragment[] one = new OneFragment[1];
        TabPageFragment today = openSchedule(one);

        // An IOException with no message is given to both observers. The seven tabs and the
        // current list must stay as they were.
        new OneTabObserver(one[0]).onError(new java.io.IOException());
        new TabPageObserver(today, 0, today.smart).onError(new java.io.IOException());
        assertEquals(7, one[0].tabs.size());
        assertTrue(!today.items.isEmpty());
    }
}
