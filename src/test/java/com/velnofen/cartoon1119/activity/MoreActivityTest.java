/*
 * Tests MoreActivity, the list of one whole home section, built directly with the title and
 * section id extras rather than through the home screen. The first test checks the title, a row's
 * content, opening a comic and going back. The second checks that a rebound row clears the labels
 * left from an earlier comic.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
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

/** A whole home section (「更多」), opened with the extras TwoFragment puts. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest extends AppTestBase {

    @Test
    public void sectionListsAllItsComicsAndOpensOne() {
        // No startApp here, so the base URL, with its trailing slash, and the user id are stored
        // directly before the activity is built.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Bundle extras = new Bundle();
        extras.putString("title", "宅男专区");
        extras.putString("id", "4");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent().putExtras(extras)).setup().get();

        // Section 4 holds six comics, and the wait also needs the rows laid out before they are
        // read.
        waitFor(() -> more.entities.size() == 6 && more.mRecyclerView.getChildCount() > 0);
        assertEquals("宅男专区", more.tvTitle.getText().toString());
        List<String> row = texts(more.mRecyclerView.getChildAt(0));
        assertTrue(row.containsAll(List.of("机甲黎明", "铁山")));
        // A chapter label of the form 第…话 is expected, whatever its number.
        assertTrue(row.stream().anyMatch(t -> t.startsWith("第") && t.endsWith("话")));

        // The second row is comic 1.
        more.mRecyclerView.getChildAt(1).performClick();
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        more.imgBack.performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void recycledRowOfAComicWithoutLabelsShowsNoLabels() throws Exception {
        // The first comic in the server data loses its labels. It is 星河旅人, shown at position 1,
        // while position 0 keeps its two labels joined by a space.
        restartServer(data -> data.getAsJsonArray("comics").get(0).getAsJsonObject().add("labels", new JsonArray()));
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "base", server.baseUrl() + "/");
        Bundle extras = new Bundle();
        extras.putString("title", "宅男专区");
        extras.putString("id", "4");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, new Intent().putExtras(extras)).setup().get();
        waitFor(() -> more.entities.size() == 6 && more.mRecyclerView.getChildCount() > 0);
        BaseViewHolder holder = (BaseViewHolder) more.mRecyclerView.findViewHolderForAdapterPosition(0);
        TextView labels = holder.getView(R.id.tv_type);
        assertEquals("热血 科幻", labels.getText().toString());

        // Binding position 1 into the holder that showed position 0 imitates recycling. The labels
        // text must then be emptied, not left as "热血 科幻".
        more.adapter.onBindViewHolder(holder, 1);
        assertEquals(List.of("星河旅人", ""), List.of(((TextView) holder.getView(R.id.tv_name)).getText().toString(), labels.getText().toString()));
    }
}
