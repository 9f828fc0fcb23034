/*
 * Opens comic 1's DetailActivity for user 1, switches to the chapter tab and checks
 * DetailTwoFragment. It covers the serial state and latest chapter, which of the six rows show a
 * lock, the order toggle in both directions, and that a chapter tap starts ReadingActivity with
 * chapter id, comic id and book name. tap idles the main looper after each click so posted work
 * has run before the checks.
 */
package com.velnofen.cartoon1119.fragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailTwoFragmentTest extends AppTestBase {

    @Test
    public void chapterListShowsLocksReversesAndOpensChapter() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup().get();
        // llSelect switches to the chapter page, whose fragment sits at index 1 of fragments.
        tap(detail.llSelect);
        DetailTwoFragment two = (DetailTwoFragment) detail.fragments.get(1);
        // bookName must be set as well as the six rows, because the reader intent carries it.
        waitFor(() -> two.mRecyclerView.getChildCount() == 6 && detail.bookName != null);

        assertEquals("连载中", two.tvState.getText().toString());
        assertEquals("第6话", two.tvUpdate.getText().toString());
        List<Integer> locks = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            locks.add(two.mRecyclerView.getChildAt(i).findViewById(R.id.img_suo).getVisibility());
        }
        // The first two chapters are unlocked, and chapters three to six show img_suo.
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), locks);

        // The first tap switches to descending order, putting 第6话 on top; the second tap restores
        // ascending order with 第1话 first.
        tap(two.llSx);
        assertEquals("倒序", two.tvSx.getText().toString());
        waitFor(() -> texts(two.mRecyclerView.getChildAt(0)).contains("第6话"));
        tap(two.llSx);
        assertEquals("顺序", two.tvSx.getText().toString());
        waitFor(() -> texts(two.mRecyclerView.getChildAt(0)).contains("第1话"));

        // Row 1 in ascending order is the second chapter, whose id is "1002".
        tap(two.mRecyclerView.getChildAt(1));
        Intent reader = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1002", reader.getStringExtra("id"));
        assertEquals("1", reader.getStringExtra("cid"));
        assertEquals("星河旅人", reader.getStringExtra("bookname"));
    }

    /** A user's tap; the app then runs what the tap posted. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
