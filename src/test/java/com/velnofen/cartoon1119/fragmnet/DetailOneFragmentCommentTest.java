/*
 * Covers the comment section of DetailOneFragment inside DetailActivity, for comic 1 seen by user
 * 1. It reads comments, opens a thread or the full list, posts, replies and likes, and checks the
 * results in both the views and the server's store. openDetail resets the static
 * DetailOneFragment.instance, starts the app and the detail screen, and waits until instance is
 * set again with a first comment row bound. row and nextStarted read that row and the next intent
 * from the held DetailActivity. Two tests add a comment to the store first and hand the list to
 * shared checks from AppTestBase.
 */
package com.velnofen.cartoon1119.fragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** The comments on a comic's detail page (详情 tab of DetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class DetailOneFragmentCommentTest extends AppTestBase {
    /**
     * Set by each openDetail call so nextStarted reads intents started from the current detail
     * screen.
     */
    private DetailActivity detail;

    /** User 1 opens comic 1; returns the 详情 tab once its comments are shown. */
    private DetailOneFragment openDetail() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        // instance is static and outlives an activity, so it is cleared here; otherwise the wait
        // below could pass on a fragment from an earlier screen.
        DetailOneFragment.instance = null;
        Activity home = startApp();
        detail = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup().get();
        // instance being set shows the fragment exists, and a holder at position 0 shows comments
        // have been bound.
        waitFor(() -> DetailOneFragment.instance != null && DetailOneFragment.instance.mCommentRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return DetailOneFragment.instance;
    }

    private static View row(DetailOneFragment fragment) {
        return fragment.mCommentRecyclerView.findViewHolderForAdapterPosition(0).itemView;
    }



    private Intent nextStarted() {
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Fails here, not with a null dereference in the caller, when a tap started nothing.
        assertTrue(next != null);
        return next;
    }

    @Test
    public void seeCommentsAndOpenThemAll() {
        DetailOneFragment fragment = openDetail();
        List<String> shown = texts(row(fragment));
        System.out.println("Detail comment row: " + shown);
        assertTrue(shown.containsAll(List.of("漫迷阿花", "画风太好看了！")));
        assertEquals(View.VISIBLE, fragment.llAllcomment.getVisibility());

        // Tapping the row opens that comment's thread, passing comment id and book id, both "1".
        click(row(fragment));
        Intent thread = nextStarted();
        assertEquals(CommentListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("1", thread.getStringExtra("id"));
        assertEquals("1", thread.getStringExtra("bookid"));

        click(fragment.llAllcomment);
        Intent all = nextStarted();
        assertEquals(BookCommentListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("1", all.getStringExtra("id"));
        // The all-comments list also receives the book name as an extra.
        assertEquals("星河旅人", all.getStringExtra("bookname"));
    }

    @Test
    public void writeACommentButNotAnEmptyOne() {
        DetailOneFragment fragment = openDetail();
        int before = server.store.comments.size();
        // Whitespace-only text is refused with a toast and nothing is stored, which is why the
        // count later grows by exactly one.
        click(fragment.llSend);
        submit("   ");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        submit("第二话好燃");
        waitFor(() -> "评论成功，审核中".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment is last in the store; parent 0 marks a top-level comment on comic 1.
        Store.Comment added = server.store.comments.get(server.store.comments.size() - 1);
        assertEquals(before + 1, server.store.comments.size());
        assertEquals("第二话好燃", added.content);
        assertEquals(1, added.cartoon_id);
        assertEquals(0, added.parent);
    }

    @Test
    public void replyToAComment() {
        DetailOneFragment fragment = openDetail();
        // ll_comment in a row starts a reply to that row's comment.
        click(row(fragment).findViewById(R.id.ll_comment));
        submit("我也这么觉得");
        waitFor(() -> "评论成功，审核中".equals(ShadowToast.getTextOfLatestToast()));
        Store.Comment added = server.store.comments.get(server.store.comments.size() - 1);
        assertEquals("我也这么觉得", added.content);
        // The reply's parent is 1, the first comment, and a message of type 2 is created for user
        // 2, whose name 漫迷阿花 is on that row.
        assertEquals(1, added.parent);
        assertTrue(server.store.messages.stream().anyMatch(m -> m.user_id == 2 && m.type == 2));
    }

    @Test
    public void unlikeAndLikeAComment() {
        DetailOneFragment fragment = openDetail();
        ImageView icon = row(fragment).findViewById(R.id.img_good);
        TextView count = row(fragment).findViewById(R.id.tv_goodcount);
        // Comment 0 starts liked by user 1: count 1 and the liked icon, checked through the
        // drawable's resource id.
        assertEquals("1", count.getText().toString());
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Each tap on ll_good toggles the like: 1 to 0 with the plain icon and user 1 removed from
        // likes, then back again.
        click(row(fragment).findViewById(R.id.ll_good));
        waitFor(() -> count.getText().toString().equals("0"));
        assertEquals(R.mipmap.detail_comment_good, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(server.store.comments.get(0).likes.contains(1));

        click(row(fragment).findViewById(R.id.ll_good));
        waitFor(() -> count.getText().toString().equals("1"));
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(server.store.comments.get(0).likes.contains(1));
    }

    @Test
    public void recycledCommentRowShowsTheUnlikedIcon() {
        // The extra comment is stored before the screen opens, so it is among the loaded comments.
        addComment(4, 0, 2, "追更中", "2024-06-22 08:00");
        DetailOneFragment fragment = openDetail();
        assertRecycledRowShowsTheUnlikedIcon(fragment.mCommentRecyclerView, fragment.commentAdapter, "追更中");
    }

    @Test
    public void unlikeOneCommentThenAnother() {
        // The added comment is also liked by user 1, so there are two liked rows to unlike in
        // turn.
        addComment(4, 0, 2, "第二条评论", "2024-06-21 12:00").likes.add(1);
        unlikeOneCommentThenAnother(openDetail().mCommentRecyclerView);
    }
}
