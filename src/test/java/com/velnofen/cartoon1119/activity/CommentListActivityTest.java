/*
 * Tests of the thread screen for comment 1 of comic 1, opened by user 2. openThread waits for
 * reply row 0, while the thread's own comment is shown in header views such as tvGoodcount and
 * llGood. The tests check the header and reply texts, reply through the send button and the
 * keyboard's done key, like the header comment and replies, and bind a recycled holder to a
 * different reply. They also feed CommentLoadCallback a failed load and an undecryptable one, and
 * check that the loading dialog closes.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import app.callback.CommentLoadCallback;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.UIHelper;
import org.robolectric.annotation.Config;
import server.Store;

/** One comment thread (话题详情), opened from a comment row with the comment id and the comic id. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest extends AppTestBase {

    /** User 2 opens the thread of comment 1 on comic 1; returns the screen once the reply row is shown. */
    private CommentListActivity openThread() {
        // In the seed data user 2 likes neither comment 1 nor its reply, so every like below
        // raises a count from its starting value.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "2");
        Activity home = startApp();
        Intent intent = new Intent(home, CommentListActivity.class).putExtra("id", "1").putExtra("bookid", "1");
        CommentListActivity thread = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        // Position 0 of the list is the first reply, because the thread's comment lives in header
        // views outside the adapter.
        waitFor(() -> thread.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        return thread;
    }

    private static View row(CommentListActivity thread) {
        return thread.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * The holder is looked up on every call, so a wait condition reads whatever view holds that
     * position at that moment.
     */
    private static TextView count(CommentListActivity thread, int position) {
        return thread.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_goodcount);
    }


    @Test
    public void seeACommentWithItsReplies() {
        CommentListActivity thread = openThread();
        List<String> shown = texts(thread.getWindow().getDecorView());
        System.out.println("Thread: " + shown);
        // The header count text, with its two spaces, reports one reply.
        assertTrue(shown.containsAll(List.of("话题详情", "画风太好看了！", "全部评论  (1)", "读者小明", "同感，期待下一话。")));
    }

    @Test
    public void replyToTheThread() {
        CommentListActivity thread = openThread();
        click(thread.llComment);
        submit("谢谢支持");
        waitFor(() -> "评论成功，审核中".equals(ShadowToast.getTextOfLatestToast()));
        Store.Comment added = server.store.comments.get(server.store.comments.size() - 1);
        assertEquals("谢谢支持", added.content);
        // Parent 1 makes this a reply to the thread's comment, and user_id 2 is the signed-in
        // user.
        assertEquals(1, added.parent);
        assertEquals(2, added.user_id);
    }

    @Test
    public void likeTheThreadItself() {
        CommentListActivity thread = openThread();
        // The header starts at 1, so one like by user 2 raises it to 2 and adds 2 to comment 1's
        // likes.
        assertEquals("1", thread.tvGoodcount.getText().toString());

        click(thread.llGood);
        waitFor(() -> thread.tvGoodcount.getText().toString().equals("2"));
        assertTrue(server.store.comments.get(0).likes.contains(2));
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(thread.imgGood.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void likeAndUnlikeAReply() {
        CommentListActivity thread = openThread();
        ImageView icon = row(thread).findViewById(R.id.img_good);
        TextView count = row(thread).findViewById(R.id.tv_goodcount);
        assertEquals("0", count.getText().toString());

        click(row(thread).findViewById(R.id.ll_good));
        waitFor(() -> count.getText().toString().equals("1"));
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Index 1 in the store is the seed reply shown in row 0.
        assertTrue(server.store.comments.get(1).likes.contains(2));

        click(row(thread).findViewById(R.id.ll_good));
        waitFor(() -> count.getText().toString().equals("0"));
        assertEquals(R.mipmap.detail_comment_good, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recycledReplyRowShowsTheUnlikedIcon() {
        // Comment 4 is a reply to comment 1 that user 2 already likes, so the holder at row 0
        // starts with the liked icon.
        addComment(4, 1, 1, "+1", "2024-06-20 14:00").likes.add(2);
        CommentListActivity thread = openThread();
        BaseViewHolder holder = (BaseViewHolder) thread.mRecyclerView.findViewHolderForAdapterPosition(0);
        ImageView icon = holder.getView(R.id.img_good);
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Binding position 1, the unliked seed reply, into that same holder must reset the icon as
        // well as the text.
        thread.commentAdapter.onBindViewHolder(holder, 1);
        assertEquals("同感，期待下一话。", ((TextView) holder.getView(R.id.tv_comment)).getText().toString());
        assertEquals(R.mipmap.detail_comment_good, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void replyWithTheKeyboardDoneKey() {
        CommentListActivity thread = openThread();
        click(thread.llComment);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message);
        input.setText("谢谢支持");
        // The done key on the keyboard must send the reply just as the send button does.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "评论成功，审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("谢谢支持", server.store.comments.get(server.store.comments.size() - 1).content);
    }

    /** A screen tall enough to show both replies below the thread's header. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void likeOneReplyThenAnotherThenUnlikeTheFirst() {
        // Comment 4 has no likes; after the taps on row 0, row 1 and row 0 again, the test expects
        // it to end with none.
        Store.Comment second = addComment(4, 1, 1, "第二条回复", "2024-06-20 14:00");
        CommentListActivity thread = openThread();
        // The h1200dp screen gives room for position 1 to be laid out; the wait lets that layout
        // finish.
        waitFor(() -> thread.mRecyclerView.findViewHolderForAdapterPosition(1) != null);

        click(row(thread).findViewById(R.id.ll_good));
        waitFor(() -> count(thread, 0).getText().toString().equals("1"));
        click(thread.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_good));
        waitFor(() -> count(thread, 1).getText().toString().equals("1"));
        click(row(thread).findViewById(R.id.ll_good));
        waitFor(() -> count(thread, 0).getText().toString().equals("0"));
        assertTrue(second.likes.isEmpty());
    }

    @Test
    public void failedOrUndecryptableLoadHidesTheLoadingDialog() {
        CommentListActivity thread = openThread();
        BaseEntity undecryptable = undecryptable();

        UIHelper.showDialogForLoading(thread, "加载中...");
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        // The callback is built directly against the open screen and given an IOException, as a
        // failed request would deliver.
        new CommentLoadCallback(thread).onError(new IOException());
        assertTrue(!loading.isShowing());

        UIHelper.showDialogForLoading(thread, "加载中...");
        loading = ShadowDialog.getLatestDialog();
        // undecryptable() has code 1 but its data is not ciphertext, and the loading dialog must
        // still close.
        new CommentLoadCallback(thread).onSuccess(undecryptable);
        assertTrue(!loading.isShowing());
        // The reply count keeps the value from the earlier successful load.
        assertEquals("全部评论  (1)", thread.tvCommentitemcount.getText().toString());
    }
}
