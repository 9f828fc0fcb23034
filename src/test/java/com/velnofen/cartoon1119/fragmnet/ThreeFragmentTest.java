/*
 * Robolectric tests for the bookshelf fragment, ThreeFragment, opened through the 书架 tab.
 * openShelf optionally stores a userid, starts the app and finds the tab label with findText. It
 * then takes the ThreeFragment from the activity's fragment manager and waits for shelfAdapter.
 * User 1 has two shelved comics. User 2 and a logged-out user see llNo with recommendations in
 * mRecyclerView1, which ll_huan rotates. The last tests call ThreeFragmentObserver directly with a
 * failing or undecryptable result and expect the two books to remain.
 */
package com.velnofen.cartoon1119.fragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.ReadHistoryActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.cartoon.listeners.ThreeFragmentObserver;
import com.google.gson.JsonArray;
import com.velnofen.cartoon1119.entity.BaseEntity;

@RunWith(RobolectricTestRunner.class)
public class ThreeFragmentTest extends AppTestBase {
    /**
     * Kept so tests can check the next started activity after a tap.
     */
    private FragmentActivity home;

    /** Opens the app (logged in as the user, or logged out for null) and taps the 「书架」 tab. */
    private ThreeFragment openShelf(String userId) {
        // A null userId skips the write, so the app starts logged out.
        if (userId != null) {
            ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", userId);
        }
        home = (FragmentActivity) startApp();
        tap(findText(home.getWindow().getDecorView(), "书架"));
        ThreeFragment shelf = null;
        // Scans every fragment in the activity's manager. If more than one ThreeFragment is found,
        // the last one wins.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThreeFragment) {
                shelf = (ThreeFragment) fragment;
            }
        }
        // Copied into an effectively-final local so the lambda below can capture it.
        ThreeFragment opened = shelf;
        waitFor(() -> opened.shelfAdapter != null);
        return opened;
    }

    @Test
    public void shelfListsCollectedComicsAndOpensOne() {
        ThreeFragment shelf = openShelf("1");

        assertEquals(View.GONE, shelf.llNo.getVisibility());
        // Two rows, one for each of user 1's collected comics.
        waitFor(() -> shelf.mRecyclerView.getChildCount() == 2);
        assertTrue(texts(shelf.mRecyclerView.getChildAt(0)).containsAll(List.of("星河旅人", "青木", "少年驾驶旧飞船穿越星河，寻找失散的父亲。")));
        assertTrue(texts(shelf.mRecyclerView.getChildAt(1)).contains("樱花街的猫"));
        // Row 1 is 樱花街的猫, which opens DetailActivity with id 2.
        tap(shelf.mRecyclerView.getChildAt(1));

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void emptyShelfShowsRecommendationsThatRotateAndOpenDetail() {
        ThreeFragment shelf = openShelf("2");
        assertEquals(View.VISIBLE, shelf.llNo.getVisibility());
        // The first three recommendations. Tapping ll_huan must replace them with a different
        // three, whose first item opens comic 5.
        waitFor(() -> texts(shelf.mRecyclerView1).equals(List.of("星河旅人", "樱花街的猫", "机甲黎明")));

        tap(shelf.getView().findViewById(R.id.ll_huan));
        waitFor(() -> texts(shelf.mRecyclerView1).equals(List.of("龙之谷传说", "机甲黎明", "樱花街的猫")));
        tap(shelf.mRecyclerView1.getChildAt(0));

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));
    }

    @Test
    public void readingHistoryEntryOpensHistory() {
        ThreeFragment shelf = openShelf("1");

        tap(shelf.tvToprightComit);
        assertEquals(ReadHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutShelfIsEmptyAndAsksToLogIn() {
        ThreeFragment shelf = openShelf(null);

        assertEquals(View.VISIBLE, shelf.llNo.getVisibility());
        waitFor(() -> shelf.mRecyclerView1.getChildCount() == 3);
        // Each of these three controls must show the login toast and start LoginActivity.
        // getNextStartedActivity removes each intent, so every loop pass checks its own tap.
        for (View control : List.of(shelf.tvToprightComit, shelf.getView().findViewById(R.id.ll_huan), shelf.mRecyclerView1.getChildAt(0))) {
            tap(control);
            assertEquals("登录之后才能继续操作哦~", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fewerThanThreeRecommendationsAreAllShown() throws Exception {
        // The server recommends only comics 1 and 2. Both must be shown even though fewer than
        // three are available.
        restartServer(data -> {
            JsonArray recommend = new JsonArray();
            recommend.add(1);
            recommend.add(2);
            data.add("recommend", recommend);
        });
        ThreeFragment shelf = openShelf("2");

        waitFor(() -> texts(shelf.mRecyclerView1).equals(List.of("星河旅人", "樱花街的猫")));
    }

    @Test
    public void messageLessErrorKeepsTheBooks() {
        ThreeFragment shelf = openShelf("1");

        // An IOException without a message. The list read through getListBeans must still hold 2
        // books.
        new ThreeFragmentObserver(shelf, shelf.smart).onError(new java.io.IOException());
        assertEquals(2, ThreeFragment.getListBeans(shelf).size());
    }

    @Test
    public void undecryptableShelfKeepsTheBooks() {
        ThreeFragment shelf = openShelf("1");
        BaseEntity undecryptable = undecryptable();

        // The same entity is passed once as built, then again with code set to 0. Neither call may
        // replace the two books.
        new ThreeFragmentObserver(shelf, shelf.smart).onSuccess(undecryptable);
        undecryptable.code = 0;
        new ThreeFragmentObserver(shelf, shelf.smart).onSuccess(undecryptable);
        assertEquals(2, ThreeFragment.getListBeans(shelf).size());
    }
}
