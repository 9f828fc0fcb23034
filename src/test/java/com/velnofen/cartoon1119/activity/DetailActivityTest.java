/*
 * Drives the comic detail screen end to end under Robolectric, against the test server from
 * AppTestBase. Most tests go through openDetail, which logs in user 1, opens comic 1 the way the
 * list screens do and waits for the loaded page. They then act through tap, which clicks and
 * drains the main looper so posted work runs before the asserts. The other tests call the screen's
 * callbacks directly with failures or unreadable payloads and check that what is shown stays the
 * same.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import app.callback.ChapterLoadCallback;
import app.callback.DetailLoadCallback;
import app.callback.FavoriteToggleCallback;
import app.cartoon.listeners.DetailAdvertStatsCallback;
import app.cartoon.listeners.CommentAddObserver;
import com.google.gson.JsonArray;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.UIHelper;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest extends AppTestBase {

    /** User 1 opens comic 1 from the app, as the lists do: extra "id". */
    private DetailActivity openDetail() {
        // The user id must be stored before the app starts, so that the detail requests and the
        // collect state are made for user 1.
        ShareUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        // setup() runs create, start and resume, but the page data arrives asynchronously, so the
        // returned activity is not yet filled in.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup().get();
        // This title appears among the page's comics, and its presence is taken as the sign that
        // loading has finished; every later assertion relies on that.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("龙之谷传说"));
        return detail;
    }

    @Test
    public void detailShowsComicTicketsCommentsAndExpandsIntro() {
        DetailActivity detail = openDetail();

        List<String> shown = texts(detail.getWindow().getDecorView());
        // When any expected string is missing, the failure message prints the whole text list.
        // "已收藏" means comic 1 starts out in user 1's collection.
        assertTrue(shown.toString(), shown.containsAll(List.of("星河旅人", "热血", "冒险", "少年驾驶旧飞船穿越星河，寻找失散的父亲。",
                "当前月票：45张    第1名", "漫迷阿花", "画风太好看了！", "查看全部评论", "樱花街的猫", "机甲黎明", "已收藏")));
        // The first tab's indicator is visible and the second tab's is hidden.
        assertEquals(List.of(View.VISIBLE, View.INVISIBLE), List.of(detail.lineDetail.getVisibility(), detail.lineSelect.getVisibility()));
        DetailOneFragment one = (DetailOneFragment) detail.fragments.get(0);
        // The intro toggles between 999 and 2 max lines, and two taps return it to collapsed, so
        // the toggle holds no other state.
        tap(one.llZk);
        assertEquals("收起", one.tvZk.getText().toString());
        assertEquals(999, one.tvText.getMaxLines());
        tap(one.llZk);
        assertEquals("展开", one.tvZk.getText().toString());
        assertEquals(2, one.tvText.getMaxLines());
    }

    @Test
    public void recommendationsRotateAndOpenAnotherDetail() {
        DetailActivity detail = openDetail();
        DetailOneFragment one = (DetailOneFragment) detail.fragments.get(0);

        // A tap on the rotate button replaces the three recommendations; the wait expects these
        // exact titles in this order after one rotation.
        tap(one.getView().findViewById(R.id.ll_huan));
        waitFor(() -> texts(one.mRecyclerView2).equals(List.of("龙之谷传说", "机甲黎明", "樱花街的猫")));
        // Opening a recommendation starts a new detail with that comic's id, "5" for the first row
        // here, and finishes the current screen instead of stacking it.
        tap(one.mRecyclerView2.getChildAt(0));

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void advertOpensBrowserAndIsCounted() {
        DetailActivity detail = openDetail();
        DetailOneFragment one = (DetailOneFragment) detail.fragments.get(0);
        assertEquals(View.VISIBLE, one.banner.getVisibility());

        // The banner image is only added after its data loads, so the test waits for it. The click
        // listener sits on the image's parent, which is why the parent is tapped.
        waitFor(() -> one.banner.findViewById(R.id.banner_image) != null);
        tap((View) one.banner.findViewById(R.id.banner_image).getParent());

        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "/advert/1", browser.getDataString());
        // The click is counted apart from opening the browser, so the counter is polled rather
        // than asserted at once.
        waitFor(() -> server.store.advertClicks.getOrDefault(1, 0) == 1);
    }

    @Test
    public void collectButtonTogglesCollection() {
        DetailActivity detail = openDetail();

        // Comic 1 starts collected, so the first tap removes it and the second adds it back. The
        // server store is checked after each label change.
        tap(detail.llSc);
        waitFor(() -> detail.tvSc.getText().toString().equals("收藏"));
        assertFalse(server.store.users.get(1).collect.contains(1));
        tap(detail.llSc);
        waitFor(() -> detail.tvSc.getText().toString().equals("已收藏"));
        assertTrue(server.store.users.get(1).collect.contains(1));
    }

    @Test
    public void messageLessErrorsLeaveTheDetailAsItIs() {
        DetailActivity detail = openDetail();
        DetailOneFragment one = (DetailOneFragment) detail.fragments.get(0);
        // A loading dialog is shown first so the test can see that the failing detail callback
        // dismisses it.
        UIHelper.showDialogForLoading(detail, "加载中...");
        Dialog loading = ShadowDialog.getLatestDialog();

        // Each callback gets an IOException with no message. None of them may throw, and none may
        // change the title or the collect label.
        new DetailLoadCallback(detail).onError(new IOException());
        assertFalse(loading.isShowing());
        new FavoriteToggleCallback(detail).onError(new IOException());
        new app.cartoon.listeners.DetailLoadCallback(one).onError(new IOException());
        new CommentAddObserver(one).onError(new IOException());
        new DetailAdvertStatsCallback(one).onError(new IOException());
        assertEquals("已收藏", detail.tvSc.getText().toString());
        assertEquals("星河旅人", detail.tvName.getText().toString());
    }

    @Test
    public void undecryptableDetailHidesTheLoadingDialog() {
        DetailActivity detail = openDetail();
        BaseEntity undecryptable = undecryptable();
        UIHelper.showDialogForLoading(detail, "加载中...");
        Dialog loading = ShadowDialog.getLatestDialog();

        // The same dialog check, this time with a payload that cannot be decrypted instead of a
        // network error.
        new DetailLoadCallback(detail).onSuccess(undecryptable);
        assertFalse(loading.isShowing());
        new app.cartoon.listeners.DetailLoadCallback((DetailOneFragment) detail.fragments.get(0)).onSuccess(undecryptable);
        assertEquals("星河旅人", detail.tvName.getText().toString());
    }

    @Test
    public void fewerThanThreeRecommendationsAreAllShown() throws Exception {
        // The server is restarted with only two recommended ids, one of them the comic being
        // opened. The list then expects a single title, and the banner must still load.
        restartServer(data -> {
            JsonArray recommend = new JsonArray();
            recommend.add(1);
            recommend.add(2);
            data.add("recommend", recommend);
        });
        ShareUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup().get();
        DetailOneFragment one = (DetailOneFragment) detail.fragments.get(0);

        waitFor(() -> texts(one.mRecyclerView2).equals(List.of("樱花街的猫")));
        waitFor(() -> one.banner.findViewById(R.id.banner_image) != null);
    }

    @Test
    public void emptyChapterListKeepsTheReadButtonsChapter() throws Exception {
        DetailActivity detail = openDetail();
        String before = detail.readChapterId;
        BaseEntity noChapters = new BaseEntity();
        // code 1 with an encrypted empty list is a successful answer that holds no chapters. The
        // read button's chapter id must stay what the first load set.
        noChapters.code = 1;
        noChapters.data = FileCryptoUtils.Jiami("{\"list\":[]}");

        new ChapterLoadCallback(detail).onSuccess(noChapters);
        assertEquals(before, detail.readChapterId);
    }

    /** A user's tap; the app then runs what the tap posted. */
    private static void tap(View view) {
        // performClick runs the listener at once; idling the main looper then runs whatever it
        // posted, such as fragment or adapter updates.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
