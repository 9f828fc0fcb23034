/*
 * Drives SreachActivity under Robolectric against the test server from AppTestBase. Each test
 * seeds preferences (base URL, user id, stored history under "str"), builds the activity, waits
 * for the hot-word tags, then acts on the search box, tags or result list. It checks the views,
 * the intents started and the history written back. Search results arrive later, so each check on
 * them follows a waitFor on the visible list. The last tests call the activity's adapter and
 * SearchResultCallback directly to cover row reuse and an answer that cannot be read.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.callback.SearchResultCallback;
import com.velnofen.cartoon1119.entity.BaseEntity;

/** Search: suggestions and hot words, by keyword, by hot word or history tag, clearing history, no result. */
@RunWith(RobolectricTestRunner.class)
public class SreachActivityTest extends AppTestBase {

    /**
     * The base URL needs its trailing slash and must be stored before setup() creates the
     * activity, which then loads from that address; the history argument is the JSON array kept
     * under "str", and "" means no history. Waiting for four hot-word children makes every test
     * start from a loaded screen.
     */
    private SreachActivity open(String history) {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "str", history);
        SreachActivity search = Robolectric.buildActivity(SreachActivity.class).setup().get();
        waitFor(() -> search.tagLayout2.getChildCount() == 4);
        return search;
    }

    /**
     * Results count as shown only when llSearch is visible and every given name is among the
     * list's texts; other names may appear too, so callers pass a subset.
     */
    private static void waitForResults(SreachActivity search, String... names) {
        waitFor(() -> search.llSearch.getVisibility() == View.VISIBLE && texts(search.listview).containsAll(List.of(names)));
    }

    @Test
    public void openingShowsRecommendedComicsHotWordsAndHistory() {
        SreachActivity search = open("[{\"text\":\"机甲\"},{\"text\":\"星河\"}]");

        assertEquals(List.of("星河旅人", "樱花街的猫", "机甲黎明"), List.of(search.tv1.getText().toString(),
                search.tv2.getText().toString(), search.tv3.getText().toString()));
        assertEquals(List.of("星河", "恋爱", "机甲", "侦探"), texts(search.tagLayout2));
        // History tags show the stored array reversed: stored 机甲 then 星河, shown 星河 then 机甲, so the
        // last stored word comes first.
        assertEquals(List.of("星河", "机甲"), texts(search.tagLayout));

        // ll_3 is the third recommendation slot, and its tap starts DetailActivity with that
        // comic's id, "3", as an extra.
        search.findViewById(R.id.ll_3).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
    }

    @Test
    public void searchButtonFindsComicsAndKeepsTheWord() {
        SreachActivity search = open("");

        // The spaces around the word check trimming: the shown keyword and the saved history both
        // hold 星河 without them.
        search.etSelete.setText(" 星河 ");
        search.findViewById(R.id.img_serach).performClick();
        waitForResults(search, "星河旅人", "青木");
        assertEquals("星河", search.tvKeywords.getText().toString());
        assertEquals("1", search.tvItemSize.getText().toString());
        // Once results show, llCenter is gone; the last test checks the opposite, llCenter staying
        // visible when the answer can't be read.
        assertEquals(View.GONE, search.llCenter.getVisibility());
        // Empty history gains one entry, saved as a one-element JSON array of {"text": word}.
        assertEquals("[{\"text\":\"星河\"}]", ShareUtils.getString(search, "str", ""));

        search.listview.getChildAt(0).performClick();
        assertEquals("1", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void historyKeepsTheOrderOfSearchesNewestFirst() {
        SreachActivity search = open("");

        // Each handled search empties the box, so waiting for that keeps the next word from being
        // typed before the previous search has run.
        for (String word : List.of("星河", "青木", "机甲")) {
            search.etSelete.setText(word);
            search.findViewById(R.id.img_serach).performClick();
            waitFor(() -> search.etSelete.getText().length() == 0);
        }
        // New words are appended at the end of the stored array, oldest first.
        assertEquals("[{\"text\":\"星河\"},{\"text\":\"青木\"},{\"text\":\"机甲\"}]", ShareUtils.getString(search, "str", ""));
        // A fresh activity reads the same preference at creation and shows it reversed, newest
        // first, with no wait needed.
        SreachActivity again = Robolectric.buildActivity(SreachActivity.class).setup().get();
        assertEquals(List.of("机甲", "青木", "星河"), texts(again.tagLayout));
    }

    @Test
    public void keyboardActionSearchesTheTypedWord() {
        SreachActivity search = open("");

        search.etSelete.setText("青木");
        // IME_ACTION_DONE from the keyboard must search like the button does, giving the same
        // keyword and count display.
        search.etSelete.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForResults(search, "星河旅人", "校园剑道部");
        assertEquals("青木", search.tvKeywords.getText().toString());
        assertEquals("2", search.tvItemSize.getText().toString());
    }

    @Test
    public void hotWordAndHistoryTagsSearchTheirWord() {
        SreachActivity search = open("[{\"text\":\"机甲\"}]");

        // Hot-word child 1 is 恋爱, per the order checked in the first test, and its search yields
        // exactly one comic.
        search.tagLayout2.getChildAt(1).performClick();
        waitForResults(search, "恋爱补习班");
        assertEquals(1, search.results.size());

        // A second activity is opened because the first now shows results; its only history tag,
        // index 0, is 机甲.
        SreachActivity again = open("[{\"text\":\"机甲\"}]");
        again.tagLayout.getChildAt(0).performClick();
        waitForResults(again, "机甲黎明");
    }

    @Test
    public void clearingHistoryEmptiesTheTags() {
        SreachActivity search = open("[{\"text\":\"机甲\"},{\"text\":\"星河\"}]");

        search.findViewById(R.id.ll_clear_jilu).performClick();
        // Idling runs what the click posted before the tags and preference are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, search.tagLayout.getChildCount());
        // The default "x" tells an emptied entry from a missing one: the key must exist and hold
        // "".
        assertEquals("", ShareUtils.getString(search, "str", "x"));
    }

    @Test
    public void wordWithNoMatchShowsTheEmptyView() {
        SreachActivity search = open("");

        search.etSelete.setText("不存在的漫画");
        search.findViewById(R.id.img_serach).performClick();
        waitFor(() -> search.tvNull.isShown());
        assertTrue(texts(search.getWindow().getDecorView()).contains("没有找到相关漫画"));
        assertEquals(0, search.listview.getChildCount());
    }

    @Test
    public void recycledResultRowOfAComicWithoutLabelsShowsNoLabels() throws Exception {
        // The server restarts with the comic at index 7 given an empty labels array.
        restartServer(data -> data.getAsJsonArray("comics").get(7).getAsJsonObject().add("labels", new JsonArray()));
        SreachActivity search = open("");
        search.etSelete.setText("青木");
        search.findViewById(R.id.img_serach).performClick();
        waitForResults(search, "星河旅人", "校园剑道部");
        // The order of the two results is not fixed here, so bare is the adapter position of the
        // label-less comic: 0 if the first result has no label, else 1.
        int bare = search.results.get(0).getLabel().isEmpty() ? 0 : 1;
        BaseViewHolder holder = (BaseViewHolder) search.listview.findViewHolderForAdapterPosition(0);
        TextView labels = holder.getView(R.id.tv_type);

        // Binding the labelled comic first fills tv_type; rebinding the same holder with the bare
        // comic must then clear it to "" instead of keeping 热血 冒险.
        search.adapter.onBindViewHolder(holder, 1 - bare);
        assertEquals("热血 冒险", labels.getText().toString());
        search.adapter.onBindViewHolder(holder, bare);
        assertEquals(List.of("校园剑道部", ""), List.of(((TextView) holder.getView(R.id.tv_name)).getText().toString(), labels.getText().toString()));
    }

    @Test
    public void undecryptableAnswerLeavesTheSuggestions() {
        SreachActivity search = open("");
        BaseEntity undecryptable = undecryptable();

        // The callback is called directly with the entity from undecryptable(), with no request
        // made; the suggestions must stay as loaded.
        new SearchResultCallback(search).onSuccess(undecryptable);
        assertEquals("星河旅人", search.tv1.getText().toString());
        assertEquals(View.VISIBLE, search.llCenter.getVisibility());
    }
}
