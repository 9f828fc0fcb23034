package com.velnofen.cartoon1119.activity;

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
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** All comments of a comic, opened by 查看全部评论 with the comic's name and id. */
@RunWith(RobolectricTestRunner.class)
public class BookCommentListActivityTest extends AppTestBase {

    /** User 1 opens the comments of comic 1; returns the screen once its first row is shown. */
    private BookCommentListActivity openComments() {
        // The user id is written before the app starts, so every screen opened afterwards reads
        // user 1.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        Activity home = startApp();
        Intent intent = new Intent(home, BookCommentListActivity.class).putExtra("bookname", "星河旅人").putExtra("id", "1");
        BookCommentListActivity comments = Robolectric.buildActivity(BookCommentListActivity.class, intent).setup().get();
        // A holder at position 0 exists only after the loaded rows have been laid out.
        waitFor(() -> comments.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return comments;
    }

    /**
     * Row 0 holds comment 1; the thread extras and like checks below both assume this.
     */
    private static View row(BookCommentListActivity comments) {
        return comments.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
    }



    private Store.Comment lastComment() {
        // A new comment is appended to the end of the store's list, so the last element is the one
        // just posted.
        return server.store.comments.get(server.store.comments.size() - 1);
    }

    @Test
    public void seeAllCommentsAndOpenAThread() {
        BookCommentListActivity comments = openComments();
        List<String> shown = texts(comments.getWindow().getDecorView());
        System.out.println("All comments: " + shown);
        assertTrue(shown.containsAll(List.of("星河旅人", "漫迷阿花", "画风太好看了！")));

        click(row(comments));
        // Tapping the row starts the thread screen with the comment id in "id" and the comic id in
        // "bookid", the same extras CommentListActivityTest uses to open it.
        Intent thread = shadowOf(comments).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("1", thread.getStringExtra("id"));
        assertEquals("1", thread.getStringExtra("bookid"));
    }

    @Test
    public void postAComment() {
        BookCommentListActivity comments = openComments();
        click(comments.imgPost);
        // submit types into the InputDialog that the post button opened and taps its send button.
        submit("追更中");
        waitFor(() -> "评论成功，审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("追更中", lastComment().content);
        assertEquals(1, lastComment().cartoon_id);
        // Parent 0 marks a top-level comment on the comic.
        assertEquals(0, lastComment().parent);
    }

    @Test
    public void replyToAComment() {
        BookCommentListActivity comments = openComments();
        // The row's reply button opens the input dialog; the reply gets that row's comment, id 1,
        // as its parent.
        click(row(comments).findViewById(R.id.ll_comment));
        submit("同意楼上");
        waitFor(() -> "评论成功，审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("同意楼上", lastComment().content);
        assertEquals(1, lastComment().parent);
    }

    @Test
    public void unlikeAndLikeAComment() {
        BookCommentListActivity comments = openComments();
        ImageView icon = row(comments).findViewById(R.id.img_good);
        TextView count = row(comments).findViewById(R.id.tv_goodcount);
        // In the seed data user 1 already likes comment 1, so the count starts at 1 and the first
        // tap unlikes it.
        assertEquals("1", count.getText().toString());

        click(row(comments).findViewById(R.id.ll_good));
        waitFor(() -> count.getText().toString().equals("0"));
        assertEquals(R.mipmap.detail_comment_good, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(server.store.comments.get(0).likes.contains(1));

        click(row(comments).findViewById(R.id.ll_good));
        waitFor(() -> count.getText().toString().equals("1"));
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(server.store.comments.get(0).likes.contains(1));
    }

    @Test
    public void recycledCommentRowShowsTheUnlikedIcon() {
        // Comment 4 comes from user 2 and has no likes; the helper expects it in row 0, with the
        // liked comment 1 in row 1.
        addComment(4, 0, 2, "追更中", "2024-06-22 08:00");
        BookCommentListActivity comments = openComments();
        assertRecycledRowShowsTheUnlikedIcon(comments.mRecyclerView, comments.adapter, "追更中");
    }

    @Test
    public void unlikeOneCommentThenAnother() {
        // Comment 4 also starts liked by user 1, so both rows start liked and the helper unlikes
        // them one after the other.
        addComment(4, 0, 2, "第二条评论", "2024-06-21 12:00").likes.add(1);
        unlikeOneCommentThenAnother(openComments().mRecyclerView);
    }
}
