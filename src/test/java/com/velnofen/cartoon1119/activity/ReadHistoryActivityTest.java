/*
 * Checks reading history end to end for user 1. readAndLeave opens ReadingActivity on a chapter,
 * waits for its pages, taps the leave button and destroys the activity. ReadHistoryActivity must
 * then list the comic read last at the top and hand its chapter back to a new reader. The order of
 * the two readAndLeave calls decides which row comes first.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadHistoryActivityTest extends AppTestBase {

    /** Reads the chapter and leaves the reader with its 「返回」. */
    private static void readAndLeave(Activity home, String chapterId, String cartoonId, String name) {
        // Reuses ReadingActivityTest's extras so the reader gets the same intent as in that class.
        ActivityController<ReadingActivity> controller = Robolectric.buildActivity(ReadingActivity.class,
                ReadingActivityTest.readerIntent(home, chapterId, cartoonId, name)).setup();
        waitFor(() -> controller.get().chapterList.size() > 0);
        // The leave tap comes before the lifecycle is driven to destroy, and the looper is idled
        // in between so the work the tap posts runs first.
        controller.get().llFinish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    @Test
    public void historyListsNewestFirstAndResumesReading() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        readAndLeave(home, "2001", "2", "樱花街的猫");
        readAndLeave(home, "1002", "1", "星河旅人");

        ReadHistoryActivity history = Robolectric.buildActivity(ReadHistoryActivity.class, new Intent(home, ReadHistoryActivity.class)).setup().get();
        // Exactly two children means both reads were recorded and nothing else.
        waitFor(() -> history.mRecyclerView.getChildCount() == 2);
        assertTrue(texts(history.mRecyclerView.getChildAt(0)).containsAll(java.util.List.of("星河旅人", "当前阅读到:第2话")));
        assertTrue(texts(history.mRecyclerView.getChildAt(1)).containsAll(java.util.List.of("樱花街的猫", "当前阅读到:第1话")));
        history.mRecyclerView.getChildAt(0).performClick();

        Intent resume = shadowOf(history).getNextStartedActivity();
        // The resume intent carries chapter 1002 of cartoon 1, the second read. The cover extra
        // follows readerIntent's "cover-" plus cartoon id, here "cover-1".
        assertEquals("1002", resume.getStringExtra("id"));
        assertEquals("1", resume.getStringExtra("cid"));
        assertEquals("星河旅人", resume.getStringExtra("bookname"));
        assertEquals("cover-1", resume.getStringExtra("bookimg"));
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class, resume).setup().get();
        // The resumed reader must open at 第2话 with its four page entries loaded.
        waitFor(() -> reader.tvTitleName.getText().toString().equals("第2话") && reader.chapterList.size() == 4);
    }
}
