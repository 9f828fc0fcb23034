/*
 * Robolectric tests for the discovery fragment, TwoFragment, reached through its static instance.
 * openHome stores a userid and starts the app. It waits until the server has answered api/index
 * twice and the sections are bound, then for 300 ms of wall time. click runs the main looper both
 * before and after clicking a view by id. next takes the next started intent. Tests cover section
 * contents, the change and more buttons, feature links, both banners and login gating.
 * Announcement dialogs are fed by restartServer with edited index data.
 */
package com.velnofen.cartoon1119.fragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.HomeActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.MoreActivity;
import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.activity.TimeActivity;
import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.GongGaoDialogFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home page (「发现」): sections, 换一换, 更多, feature links, banners, adverts, announcements. */
@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest extends AppTestBase {

    /**
     * Both fields are set by openHome, or directly by a test that builds HomeActivity itself.
     */
    private Activity home;
    private TwoFragment two;

    private void openHome(String userId) {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", userId);
        home = startApp();
        two = TwoFragment.instance;
        // the page loads the index when it is made and again when its tab is shown
        waitFor(() -> server.answered.getOrDefault("api/index", 0) == 2);
        // wmanList holding six items and 古镇奇谈 being shown mean the index result has been bound to
        // the views.
        waitFor(() -> two.wmanList.size() == 6 && texts(two.getView()).contains("古镇奇谈"));
        // A fixed pause of 300 ms by System.currentTimeMillis, awaited through waitFor, before any
        // test acts.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() >= settled);
    }

    private void click(int id) {
        // Running the looper first handles pending posts so the click sees current state. Running
        // it afterwards handles what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        two.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    /** The first page of a banner, once the banner has laid it out. */
    private static View firstPage(View banner) {
        // The banner's child 0 is taken as its pager. Pages exist only after layout, hence the
        // wait.
        ViewGroup pager = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        return pager.getChildAt(0);
    }

    private static View row(ViewGroup list, int i) {
        // RecyclerView rows exist only once laid out, so this waits until row i is present.
        waitFor(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    @Test
    public void homeShowsEverySection() {
        openHome("");

        List<String> shown = texts(two.getView());
        // hot grid: first 4 of section 0; new works: items 0-4 of section 1; 宅男 and 恋爱少女: 6 each
        assertTrue(shown.containsAll(List.of("星河旅人", "机甲黎明", "樱花街的猫", "龙之谷传说")));
        assertTrue(shown.containsAll(List.of("古镇奇谈", "魔法少女日记", "雨后的约定", "校园剑道部", "恋爱补习班")));
        assertEquals(4, two.mRecyclerView1.getAdapter().getItemCount());
        assertEquals(6, two.mRecyclerView2.getAdapter().getItemCount());
        assertEquals(6, two.mRecyclerView3.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, two.banner.getVisibility());
        // mBanner2's pager adapter must hold three pages.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) two.mBanner2.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void changeButtonsTurnEachSection() {
        openHome("");

        // The first click shows a second set of new works, from 龙之谷传说 to 深海之歌. The second click
        // returns to 古镇奇谈, so with this data the section alternates between two sets.
        click(R.id.ll_new_change);
        assertEquals("龙之谷传说", two.tvNewNameOne.getText().toString());
        assertEquals("深海之歌", two.tvNewNameFive.getText().toString());
        click(R.id.ll_new_change);
        assertEquals("古镇奇谈", two.tvNewNameOne.getText().toString());

        // Each change button must put a different comic first in its own list: 恋爱补习班 for hot, 深海之歌
        // for man, 古镇奇谈 for wman.
        click(R.id.ll_hot_change);
        assertEquals("恋爱补习班", two.hotList.get(0).getName());
        click(R.id.ll_man_change);
        assertEquals("深海之歌", two.manList.get(0).getName());
        click(R.id.ll_wmanchange);
        assertEquals("古镇奇谈", two.wmanList.get(0).getName());
    }

    @Test
    public void moreOpensTheWholeSection() {
        openHome("");

        // Each more button opens MoreActivity with its section id: 1 for hot, 2 for new, 4 for
        // man, 5 for wman. Hot and wman also pass their titles.
        click(R.id.ll_hot_more);
        Intent hot = next();
        assertEquals(MoreActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("热门推荐", hot.getStringExtra("title"));
        assertEquals("1", hot.getStringExtra("id"));
        click(R.id.ll_new_more);
        assertEquals("2", next().getStringExtra("id"));
        click(R.id.ll_man_more);
        assertEquals("4", next().getStringExtra("id"));
        click(R.id.ll_wman);
        Intent wman = next();
        assertEquals("恋爱少女", wman.getStringExtra("title"));
        assertEquals("5", wman.getStringExtra("id"));
    }

    @Test
    public void moreAndChangeBeforeTheIndexArrivesDoNothing() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "");
        startApp();
        // The server is stopped after the first start, so the HomeActivity built next never
        // receives the index.
        server.stop();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Read again after the new activity is built, so the clicks go to that screen's fragment.
        two = TwoFragment.instance;

        for (int id : new int[] {R.id.ll_hot_more, R.id.ll_new_more, R.id.ll_man_more, R.id.ll_wman,
                R.id.ll_hot_change, R.id.ll_man_change, R.id.ll_wmanchange}) {
            click(id);
        }
        // None of the seven buttons may start an activity, and all three lists must stay empty.
        assertNull(next());
        assertTrue(two.hotList.isEmpty() && two.manList.isEmpty() && two.wmanList.isEmpty());
    }

    @Test
    public void featureLinksOpenTheirScreens() {
        openHome("1");

        // Feature links for a logged-in user. Both ll_topsearch and img_search open
        // SreachActivity, and ll_task opens SignActivity.
        click(R.id.ll_time);
        assertEquals(TimeActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.ll_rank);
        assertEquals(RankActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.ll_type);
        assertEquals(TypeActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.ll_topsearch);
        assertEquals(SreachActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.img_search);
        assertEquals(SreachActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.ll_task);
        assertEquals(SignActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void advertBannerCountsTheClickAndOpensTheBrowser() {
        openHome("");

        // The advert banner's first page opens an ACTION_VIEW intent for the server's /advert/1.
        // The server records one click for advert 1, which arrives asynchronously, hence the wait.
        firstPage(two.banner).performClick();
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "/advert/1", browser.getDataString());
        waitFor(() -> Integer.valueOf(1).equals(server.store.advertClicks.get(1)));
    }

    @Test
    public void topBannerOpensItsComic() {
        openHome("1");

        // The top banner's first page opens comic 1 in DetailActivity, and no advert click may be
        // recorded.
        firstPage(two.mBanner2).performClick();
        Intent detail = next();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertTrue(server.store.advertClicks.isEmpty());
    }

    @Test
    public void loggedOutUserTappingAComicIsAskedToLogIn() {
        openHome("");

        // Logged out: row 0 of mRecyclerView2, ll_new_one and ll_task each start LoginActivity.
        // The toast is checked only for the first.
        row(two.mRecyclerView2, 0).performClick();
        assertEquals("登录之后才能继续操作哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.ll_new_one);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.ll_task);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void loggedInUserTappingAComicOpensItsDetail() {
        openHome("1");

        // Logged in: ll_new_two opens comic 11, and row 1 of mRecyclerView3 opens comic 6.
        click(R.id.ll_new_two);
        Intent detail = next();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
        row(two.mRecyclerView3, 1).performClick();
        assertEquals("6", next().getStringExtra("id"));
    }

    @Test
    public void announcementsPopUpInADialog() throws Exception {
        // One announcement with a name and an intro. The dialog is expected to show the name as
        // 1、停服维护 and the intro as its own text.
        restartServer(data -> {
            JsonObject notice = new JsonObject();
            notice.addProperty("name", "停服维护");
            notice.addProperty("intro", "今晚零点维护一小时。");
            JsonArray notices = new JsonArray();
            notices.add(notice);
            data.add("announcements", notices);
        });
        openHome("");

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(dialog.getWindow().getDecorView()).contains("1、停服维护"));
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("今晚零点维护一小时。"));
        // ll_comit must close the dialog.
        dialog.findViewById(R.id.ll_comit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void announcementsSurviveRecreatingHome() throws Exception {
        restartServer(data -> {
            JsonObject notice = new JsonObject();
            notice.addProperty("name", "停服维护");
            JsonArray notices = new JsonArray();
            notices.add(notice);
            data.add("announcements", notices);
        });
        startApp();
        // A HomeActivity is built through a controller so it can be recreated. The dialog fragment
        // is found under the tag AddCategoriesDialogFragment.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("AddCategoriesDialogFragment") != null);

        // After recreation, the restored GongGaoDialogFragment must still be showing and display
        // the announcement.
        screen.recreate();
        Dialog dialog = ((GongGaoDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("AddCategoriesDialogFragment")).getDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> texts(dialog.getWindow().getDecorView()).contains("1、停服维护"));
    }

    @Test
    public void tooShortNewWorksSectionTellsUserToContactSupport() throws Exception {
        restartServer(data -> {
            // Cuts section 1's list down to five items, leaving no second set for the change
            // button.
            JsonArray newWorks = data.getAsJsonArray("home").get(1).getAsJsonObject().getAsJsonArray("list");
            while (newWorks.size() > 5) {
                newWorks.remove(5);
            }
        });
        openHome("");

        click(R.id.ll_new_change);
        // The change must show the support toast and leave the first name at 古镇奇谈.
        assertEquals("出错啦，快去联系客服告诉我们吧~", ShadowToast.getTextOfLatestToast());
        assertEquals("古镇奇谈", two.tvNewNameOne.getText().toString());
    }
}
