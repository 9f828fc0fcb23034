/*
 * Exercises TimeActivity, which fills a ViewPager carousel (pagerAdapter, aboveList) and a
 * RecyclerView grid (adapter) from the test server. The first test waits for both, checks the
 * selected second banner, and opens comics from the grid and the carousel. The other tests open
 * the screen, then call TimeCallback directly with a message-less error or an unreadable entity
 * and expect the three banners and four grid items to stay. One test restarts the server with a
 * single banner.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.callback.TimeCallback;
import com.google.gson.JsonArray;
import com.velnofen.cartoon1119.entity.BaseEntity;

/** Limited-time free comics (限时免费): the carousel with its second cover chosen, and the grid. */
@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest extends AppTestBase {

    @Test
    public void freeComicsShowAndOpen() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();

        // pagerAdapter is tested first because it is null until data has been loaded, and the rest
        // of the condition reads through the screen's adapters.
        waitFor(() -> time.pagerAdapter != null && time.adapter.getItemCount() == 4 && time.mViewPager.getChildCount() > 0);
        assertEquals("限时免费", time.tvTitle.getText().toString());
        // Current item 1 is the second of three banners, and aboveList at that index has type "1".
        assertEquals(1, time.mViewPager.getCurrentItem());
        assertEquals("1", time.aboveList.get(1).getType());
        waitFor(() -> texts(time.mRecyclerView).containsAll(List.of("午夜侦探社", "末日方舟", "深海之歌")));
        // Grid position 3 is off screen at first; scrolling binds it so
        // findViewHolderForAdapterPosition can return it.
        time.mRecyclerView.scrollToPosition(3);
        waitFor(() -> texts(time.mRecyclerView).contains("雨后的约定"));

        time.mRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = shadowOf(time).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Grid position 3 maps to comic "9".
        assertEquals("9", detail.getStringExtra("id"));

        View cover = null;
        for (int i = 0; i < time.mViewPager.getChildCount(); i++) {
            // The page whose tag equals Integer 1 is looked up instead of taking child 1, since
            // pager child order need not follow page order; that banner's cover opens comic "7".
            if (Integer.valueOf(1).equals(time.mViewPager.getChildAt(i).getTag())) {
                cover = time.mViewPager.getChildAt(i).findViewById(R.id.img_icon);
            }
        }
        cover.performClick();
        assertEquals("7", shadowOf(time).getNextStartedActivity().getStringExtra("id"));
        time.imgBack.performClick();
        assertTrue(time.isFinishing());
    }

    /**
     * The same setup as the first test but with no user id, waiting only for the adapters and not
     * for pager children.
     */
    private TimeActivity open() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        waitFor(() -> time.pagerAdapter != null && time.adapter.getItemCount() == 4);
        return time;
    }

    @Test
    public void messageLessErrorLeavesTheScreenAsItIs() {
        TimeActivity time = open();

        // A message-less IOException goes straight to onError; aboveList keeping three banners
        // shows nothing was cleared.
        new TimeCallback(time).onError(new java.io.IOException());
        assertEquals(3, time.aboveList.size());
    }

    @Test
    public void undecryptableScheduleLeavesTheScreenAsItIs() {
        TimeActivity time = open();
        BaseEntity undecryptable = undecryptable();

        new TimeCallback(time).onSuccess(undecryptable);
        assertEquals(3, time.aboveList.size());
        assertEquals(4, time.adapter.getItemCount());
    }

    @Test
    public void oneBannerStillShowsTheCarousel() throws Exception {
        // The free-time above array is replaced with one entry, 4.
        restartServer(data -> {
            JsonArray above = new JsonArray();
            above.add(4);
            data.getAsJsonObject("freetime").add("above", above);
        });
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();

        // With one banner, the pager has exactly one child and one page.
        waitFor(() -> time.pagerAdapter != null && time.mViewPager.getChildCount() == 1);
        assertEquals(1, time.pagerAdapter.getCount());
    }
}
