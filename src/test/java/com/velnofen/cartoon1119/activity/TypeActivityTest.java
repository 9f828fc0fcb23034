/*
 * Each test opens TypeActivity against the test server and waits until six labels and the first
 * comic list are loaded. It then taps filter rows, starts load-more on the refresh layout, or
 * calls the list callbacks directly. Results are checked through moreList names, the page counter
 * and the selection fields. Filter taps go through pick, which idles the main looper, taps, then
 * waits for the exact expected list, so each step builds on the result of the previous one.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.callback.TypeMoreCallback;
import app.callback.TypeTopListCallback;
import com.velnofen.cartoon1119.entity.BaseEntity;

/** Categories (分类): labels, sort and price filters, load more, the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class TypeActivityTest extends AppTestBase {

    private TypeActivity open() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
        // Six labels, a non-empty moreList and a laid-out row together mark the first load as
        // finished.
        waitFor(() -> type.labelList.size() == 6 && !type.moreList.isEmpty() && type.mRecyclerView4.getChildCount() > 0);
        return type;
    }

    /**
     * Names keep moreList order, so comparing with equals also checks order.
     */
    private static List<String> names(TypeActivity type) {
        List<String> names = new ArrayList<>();
        for (MoreEntity e : type.moreList) {
            names.add(e.getName());
        }
        return names;
    }

    /** Taps a row of a filter grid and waits for the list to become the given comics. */
    private static void pick(TypeActivity type, RecyclerView row, int i, List<String> expected) {
        // Idling first runs anything still posted from the previous pick before the next row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row.getChildAt(i).performClick();
        waitFor(() -> names(type).equals(expected));
    }

    @Test
    public void firstLabelIsChosenAndItsComicsOpen() {
        TypeActivity type = open();

        // The first label is selected on open, marked by type "1", and its comics load without any
        // tap.
        assertEquals("1", type.labelList.get(0).getType());
        assertEquals("热血", type.labelList.get(0).getTitle());
        assertEquals(List.of("星河旅人", "机甲黎明", "龙之谷传说", "校园剑道部"), names(type));
        waitFor(() -> texts(type.mRecyclerView4).containsAll(List.of("星河旅人", "机甲黎明")));

        // Row 1 of the list opens comic "3".
        type.mRecyclerView4.getChildAt(1).performClick();
        Intent detail = shadowOf(type).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
        type.imgBack.performClick();
        assertTrue(type.isFinishing());
    }

    @Test
    public void labelSortAndPriceFilterTheList() {
        TypeActivity type = open();

        pick(type, type.mRecyclerView1, 1, List.of("樱花街的猫", "恋爱补习班", "雨后的约定", "魔法少女日记"));
        // Picking label 1 marks it "1" and resets label 0 to "0".
        assertEquals("1", type.labelList.get(1).getType());
        assertEquals("0", type.labelList.get(0).getType());
        pick(type, type.mRecyclerView3, 1, List.of("雨后的约定"));
        pick(type, type.mRecyclerView3, 2, List.of("樱花街的猫", "恋爱补习班", "魔法少女日记"));
        pick(type, type.mRecyclerView1, 2, List.of("星河旅人", "午夜侦探社", "龙之谷传说", "深海之歌", "魔法少女日记"));
        pick(type, type.mRecyclerView2, 3, List.of("午夜侦探社", "深海之歌"));
        pick(type, type.mRecyclerView2, 1, List.of("星河旅人", "龙之谷传说", "午夜侦探社", "深海之歌", "魔法少女日记"));
        // After the taps, type and free hold the codes of the last picks: row 1 of mRecyclerView2
        // gives "1", and row 2 of mRecyclerView3 gives "2".
        assertEquals("1", type.type);
        assertEquals("2", type.free);
    }

    @Test
    public void loadMoreAppendsPagesUntilTheEnd() throws Exception {
        // Adding label 1 to every comic puts all of them under the first label: 12 comics, which
        // fill a first page of 10 and a second page of 2.
        restartServer(data -> {
            for (JsonElement comic : data.getAsJsonArray("comics")) {
                comic.getAsJsonObject().getAsJsonArray("labels").add(1);
            }
        });
        TypeActivity type = open();
        assertEquals(10, type.moreList.size());

        // autoLoadMore starts a load as if the user reached the end; page goes from 1 to 2 once
        // the second page's 2 comics are appended.
        type.smart.autoLoadMore();
        waitFor(() -> type.moreList.size() == 12 && type.smart.getState() == RefreshState.None);
        assertEquals(2, type.page);

        // Asking past the last comic adds nothing: the list stays at 12, page stays 2, and the
        // end-of-list toast is shown.
        type.smart.autoLoadMore();
        waitFor(() -> "已经到底啦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, type.moreList.size());
        assertEquals(2, type.page);
    }

    @Test
    public void failedLoadMoreEndsAndTheSamePageIsAskedAgain() throws Exception {
        restartServer(data -> {
            for (JsonElement comic : data.getAsJsonArray("comics")) {
                comic.getAsJsonObject().getAsJsonArray("labels").add(1);
            }
        });
        TypeActivity type = open();

        // Pointing base at port 1 on localhost makes the load-more request fail.
        ShareUtils.putString(type, "base", "http://127.0.0.1:1/");
        type.smart.autoLoadMore();
        // Waiting for the state to leave None and then return proves the failing load both started
        // and finished.
        waitFor(() -> type.smart.getState() != RefreshState.None);
        waitFor(() -> type.smart.getState() == RefreshState.None);
        // page stays 1 after the failure, so the retry with the restored base asks for page 2
        // again and appends its 2 comics.
        assertEquals(1, type.page);
        ShareUtils.putString(type, "base", server.baseUrl() + "/");
        type.smart.autoLoadMore();
        waitFor(() -> type.moreList.size() == 12 && type.smart.getState() == RefreshState.None);
        assertEquals(2, type.page);
    }

    @Test
    public void messageLessErrorsLeaveTheListAsItIs() {
        TypeActivity type = open();

        new TypeTopListCallback(type).onError(new java.io.IOException());
        // TypeMoreCallback gets null as its second argument; after both message-less errors the
        // list must be unchanged.
        new TypeMoreCallback(type, null).onError(new java.io.IOException());
        assertEquals(List.of("星河旅人", "机甲黎明", "龙之谷传说", "校园剑道部"), names(type));
    }

    @Test
    public void undecryptableListLeavesTheListAsItIs() {
        TypeActivity type = open();
        BaseEntity undecryptable = undecryptable();

        new TypeMoreCallback(type, null).onSuccess(undecryptable);
        assertEquals(List.of("星河旅人", "机甲黎明", "龙之谷传说", "校园剑道部"), names(type));
    }
}
