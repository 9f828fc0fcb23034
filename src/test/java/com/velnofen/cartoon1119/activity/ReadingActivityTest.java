/*
 * Drives ReadingActivity through the test server with user 1 logged in. openReader starts the app,
 * builds the reader from readerIntent and waits for the first pages; tap and fling click or scroll
 * and then let the main looper settle. Tests cover the menu toggle, the chapter buttons and their
 * end toasts, scrolling into neighbouring chapters, the catalogue, and locked or unbought
 * chapters. They also cover collecting, the share and reward sheets, the reading-time task, the
 * place DetailActivity resumes from, and callbacks fed message-less errors or the entity from
 * undecryptable().
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.dialog.ChapterCatalogDialog;
import app.dialog.ShareDialogFragment;
import app.dialog.ShareRequestObserver;

import app.callback.ReadingTimeCallback;
import app.callback.ReadingNextChapterCallback;
import com.velnofen.cartoon1119.entity.BaseEntity;

@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest extends AppTestBase {
    /**
     * Set by openReader; it is later the context for the browse cache read and for
     * DetailActivity's intent.
     */
    private Activity home;

    /** The extras DetailActivity's 「开始阅读」 puts for a comic. */
    static Intent readerIntent(Context context, String chapterId, String cartoonId, String name) {
        // Package-private and static so ReadHistoryActivityTest can reuse it; the cover extra is
        // "cover-" plus the cartoon id, e.g. "cover-1" for cartoon 1, which the history test
        // asserts.
        return new Intent(context, ReadingActivity.class).putExtra("id", chapterId).putExtra("cid", cartoonId)
                .putExtra("bookimg", "cover-" + cartoonId).putExtra("bookname", name).putExtra("booktag", "  热血")
                .putExtra("bookdetail", "作品简介：intro").putExtra("bookusername", "");
    }

    private ActivityController<ReadingActivity> openReader(String chapterId, String cartoonId, String name) {
        home = startLoggedIn();
        ActivityController<ReadingActivity> controller = Robolectric.buildActivity(ReadingActivity.class, readerIntent(home, chapterId, cartoonId, name)).setup();
        // Pages load asynchronously; waiting for a non-empty chapterList keeps each test from
        // acting on an empty reader.
        waitFor(() -> controller.get().chapterList.size() > 0);
        return controller;
    }

    @Test
    public void readsChapterPagesAndTapTogglesMenu() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();

        // Chapter 1001 loads four page entries. The collect button reads 已收藏 because user 1
        // already collects comic 1 in the store, as the collect test below also relies on.
        assertEquals(4, reader.chapterList.size());
        assertEquals("第1话", reader.tvTitleName.getText().toString());
        assertEquals("已收藏", reader.tvHenshu.getText().toString());
        View page = reader.readRecyclerview.getChildAt(0).findViewById(R.id.iv_img);
        // An ACTION_UP at (10,10) acts as a tap on the page; the first hides both menu bars and
        // the second shows them again.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.GONE, reader.rlLayoutTop.getVisibility());
        assertEquals(View.GONE, reader.llButtom.getVisibility());
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, reader.rlLayoutTop.getVisibility());
        assertEquals(View.VISIBLE, reader.llButtom.getVisibility());
    }

    @Test
    public void chapterButtonsMoveAndStopAtTheEnds() {
        ReadingActivity reader = openReader("9001", "9", "雨后的约定").get();

        // 9001 is 第1话 of comic 9's three chapters, so going back only shows the first-chapter
        // toast.
        tap(reader.llShang);
        waitFor(() -> "已经是第一章啦~".equals(ShadowToast.getTextOfLatestToast()));
        tap(reader.llXiayizhang);
        // The bottom label is the chapter name followed by index/total, here 2 of 3.
        waitFor(() -> reader.tvBottom.getText().toString().equals("第2话 2/3"));
        // Moving forward appends the next chapter's pages, four each: 4 + 4 = 8. Going back to 第1话
        // and forward again adds nothing, so after 第3话 the total is 3 × 4 = 12.
        assertEquals(8, reader.chapterList.size());
        tap(reader.llShang);
        waitFor(() -> reader.tvBottom.getText().toString().equals("第1话 1/3"));
        tap(reader.llXiayizhang);
        waitFor(() -> reader.tvBottom.getText().toString().equals("第2话 2/3"));
        tap(reader.llXiayizhang);
        waitFor(() -> reader.tvBottom.getText().toString().equals("第3话 3/3"));
        tap(reader.llXiayizhang);
        waitFor(() -> "已经是最后一章啦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, reader.chapterList.size());
    }

    @Test
    public void scrollingPastTheEndsLoadsNeighbouringChapters() {
        ReadingActivity reader = openReader("9002", "9", "雨后的约定").get();

        // Three upward flings of 2000 pixels reach the top of 9002 and pull in the chapter before
        // it, giving eight entries with 第1话 first.
        for (int i = 0; i < 3; i++) {
            fling(reader.readRecyclerview, -2000);
        }
        waitFor(() -> reader.chapterList.size() == 8 && reader.chapterList.get(0).getName().equals("第1话"));
        // The downward flings stop as soon as twelve entries are present and are capped at eight
        // tries, so the loop ends even if loading stalls; the waitFor below then decides.
        for (int i = 0; i < 8 && reader.chapterList.size() < 12; i++) {
            fling(reader.readRecyclerview, 2000);
        }
        waitFor(() -> reader.chapterList.size() == 12 && reader.chapterList.get(11).getName().equals("第3话"));
    }

    @Test
    public void catalogueReversesAndJumpsToChapter() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();

        tap(reader.llMulu);
        ChapterCatalogDialog catalog = (ChapterCatalogDialog) reader.getSupportFragmentManager().findFragmentByTag("dialog");
        // Comic 1 has six chapters, so the catalogue shows six rows and its title names the last
        // one with its status.
        waitFor(() -> catalog.recyclerView.getChildCount() == 6);
        assertEquals("第6话   连载中", catalog.titleView.getText().toString());
        // Sorting flips the label to 倒序 and puts 第6话 first. In that order, row 4 is 第2话 (6, 5, 4,
        // 3, 2), which the reader then opens.
        tap(catalog.sortView);
        assertEquals("倒序", catalog.sortView.getText().toString());
        waitFor(() -> texts(catalog.recyclerView.getChildAt(0)).contains("第6话"));
        tap(catalog.recyclerView.getChildAt(4));

        waitFor(() -> reader.tvTitleName.getText().toString().equals("第2话") && reader.chapterList.size() == 4);
        // Choosing a chapter dismisses the catalogue.
        assertFalse(catalog.isAdded());
    }

    @Test
    public void sortTapBeforeTheCatalogueHasLoadedIsIgnored() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();
        // With the server stopped the catalogue cannot load, so the sort tap finds no list: the
        // label stays 正序 and the dialog stays added.
        server.stop();

        tap(reader.llMulu);
        ChapterCatalogDialog catalog = (ChapterCatalogDialog) reader.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(catalog.sortView);
        assertEquals("正序", catalog.sortView.getText().toString());
        assertTrue(catalog.isAdded());
    }

    @Test
    public void lockedChapterOpensPurchaseSheet() {
        // "1" under next is the value the settings toggle leaves once switched back (see
        // SettingActivityTest). With it, locked chapter 1003 is not bought: the purchase sheet
        // opens and gold stays at 500.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "next", "1");
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class, readerIntent(startLoggedIn(), "1003", "1", "星河旅人")).setup().get();

        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NotReadDialogFragment);
        assertEquals("当前章节未购买~", ShadowToast.getTextOfLatestToast());
        assertEquals(500, server.store.users.get(1).gold);
    }

    @Test
    public void collectButtonTogglesCollectionInReader() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();

        // Each tap goes to the server: the first removes comic 1 from user 1's collect set and
        // relabels the button 收藏, and the second restores both.
        tap(reader.llHengping);
        waitFor(() -> reader.tvHenshu.getText().toString().equals("收藏"));
        assertFalse(server.store.users.get(1).collect.contains(1));
        tap(reader.llHengping);
        waitFor(() -> reader.tvHenshu.getText().toString().equals("已收藏"));
        assertTrue(server.store.users.get(1).collect.contains(1));
    }

    @Test
    public void shareAndRewardEntriesOpenTheirSheets() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();

        tap(reader.findViewById(R.id.img_share));
        DialogFragment share = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(share instanceof ShareDialogFragment);
        // The share title embeds the book name passed in the intent extras.
        assertEquals("《星河旅人》这款漫画真的超级棒，好看到爆炸哦！！！", share.getArguments().getString("title"));
        share.dismiss();
        // The reward button sits in a later row, so the list scrolls to position 3 and waits for
        // img_ds to be laid out.
        reader.readRecyclerview.scrollToPosition(3);
        waitFor(() -> reader.readRecyclerview.findViewById(R.id.img_ds) != null);
        tap(reader.readRecyclerview.findViewById(R.id.img_ds));
        assertTrue(reader.getSupportFragmentManager().findFragmentByTag("dialog") instanceof YPDialogFragment);
    }

    @Test
    public void shareReportFailureWithoutMessageIsIgnored() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();
        tap(reader.findViewById(R.id.img_share));
        ShareDialogFragment share = (ShareDialogFragment) reader.getSupportFragmentManager().findFragmentByTag("dialog");
        // The observer is built on the open share sheet and fed an IOException with no message;
        // the sheet stays added.
        new ShareRequestObserver(share).onError(new IOException());
        assertTrue(share.isAdded());
    }

    @Test
    public void twentyMinutesOfReadingCompleteTheDailyTask() {
        Context app = RuntimeEnvironment.getApplication();
        // Today's date in rq, in the yyyy年MM月dd日 form, plus a dstime of 2000, is the state under
        // which just opening the reader records a task key starting with "2@" for user 1.
        ShareUtils.putString(app, "rq", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        ShareUtils.putInt(app, "dstime", 2000);
        openReader("1001", "1", "星河旅人");

        waitFor(() -> server.store.users.get(1).tasks.keySet().stream().anyMatch(k -> k.startsWith("2@")));
    }

    @Test
    public void leavingKeepsThePlaceForTheReadButton() {
        ActivityController<ReadingActivity> controller = openReader("1001", "1", "星河旅人");
        ReadingActivity reader = controller.get();
        tap(reader.llXiayizhang);
        // Next moves to 第2話 of comic 1's six chapters, shown as "第2话 2/6".
        waitFor(() -> reader.tvBottom.getText().toString().equals("第2话 2/6"));
        tap(reader.llFinish);
        assertTrue(reader.isFinishing());
        // The reader is destroyed after the leave tap, and the browse cache must then hold lastid
        // 1003; the assertion message prints the cache text if it does not.
        controller.pause().stop().destroy();
        assertTrue(TheUtils.getHuanCun(home, "browse"), TheUtils.getHuanCun(home, "browse").contains("\"lastid\":1003"));

        // A fresh DetailActivity for cartoon 1 must then resume at chapter 1002 from its read
        // button.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup().get();
        waitFor(() -> detail.tvName.getText().toString().equals("星河旅人"));
        tap(detail.findViewById(R.id.ll_read));
        Intent resume = shadowOf(detail).getNextStartedActivity();
        assertEquals("1002", resume.getStringExtra("id"));
        assertEquals("1", resume.getStringExtra("cid"));
    }

    /**
     * The user id is stored before startApp, so the app starts logged in.
     */
    private Activity startLoggedIn() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        return startApp();
    }

    /** A finger flick on the pages; the list settles before the next one. */
    private static void fling(RecyclerView list, int dy) {
        list.smoothScrollBy(0, dy);
        // Idles in 50 ms steps while the list is still scrolling, at most 100 steps (5 s of looper
        // time), so a list that does not come to rest cannot hang the test.
        for (int i = 0; i < 100 && list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs the work the click posted, such as fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previousChapterNotBoughtOpensPurchaseSheet() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "next", "1");
        // User 1 owns 1004, so it opens. Going back reaches the unbought 1003, which with next "1"
        // opens the purchase sheet, and the list keeps its four entries.
        server.store.users.get(1).bought.add(1004);
        ReadingActivity reader = openReader("1004", "1", "星河旅人").get();

        tap(reader.llShang);
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NotReadDialogFragment);
        assertEquals(4, reader.chapterList.size());
    }

    @Test
    public void messageLessErrorsLeaveTheReaderAsItIs() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();

        // Both callbacks are built on the live reader and fed message-less IOExceptions; after
        // idling, the chapter list is still four entries.
        new ReadingNextChapterCallback(reader, "1002").onError(new java.io.IOException());
        new ReadingTimeCallback(reader).onError(new java.io.IOException());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, reader.chapterList.size());
    }

    @Test
    public void undecryptableNextChapterLeavesTheReaderAsItIs() {
        ReadingActivity reader = openReader("1001", "1", "星河旅人").get();
        BaseEntity undecryptable = undecryptable();

        // The entity from undecryptable() leaves the pages and the title unchanged.
        new ReadingNextChapterCallback(reader, "1002").onSuccess(undecryptable);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, reader.chapterList.size());
        assertEquals("第1话", reader.tvTitleName.getText().toString());
    }
}
