/*
 * Tests the message center's three tabs: feedback replies, replies to the user's comments, and
 * notices. leaveMessage seeds the test server's message store. openMessages reaches
 * MessageActivity the way a user does, through the profile tab, and starts it with the intent the
 * app built. row and text read the rows once they are laid out. The last two tests call the tab
 * callbacks directly with a failure or an unreadable payload and check that the loaded list stays.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.fragmnet.FourFragmentTest;
import com.velnofen.cartoon1119.fragmnet.MessageOneFragment;
import com.velnofen.cartoon1119.fragmnet.MessageThreeFragment;
import com.velnofen.cartoon1119.fragmnet.MessageTwoFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Store;

import app.cartoon.listeners.MessageOneCallback;
import app.cartoon.listeners.MessageThreeCallback;
import app.cartoon.listeners.MessageTwoCallback;
import com.velnofen.cartoon1119.entity.BaseEntity;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends AppTestBase {

    void leaveMessage(int userId, int type, Map<String, Object> body) {
        // The server store keeps each message as a user id, a type and a free-form body. These
        // tests use type 1 for feedback replies and type 2 for comment replies.
        Store.Message message = new Store.Message();
        message.user_id = userId;
        message.type = type;
        // A fixed time string, so the shown time can be compared exactly.
        message.created_at = "2024-06-22 10:00";
        message.body = body;
        server.store.messages.add(message);
    }

    /** The user opens 我的 (which fetches the profile) and taps 我的消息. */
    static MessageActivity openMessages(String userId) {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", userId);
        HomeActivity home = (HomeActivity) startApp();
        FourFragmentTest.openMyTab(home);
        // The messages entry is tapped only after the profile has loaded, which a stored username
        // shows.
        waitFor(() -> !ShareUtils.getString(home, "username", "").isEmpty());
        // Index 3 is the profile tab's fragment, and its messages row starts MessageActivity.
        home.fragments.get(3).getView().findViewById(R.id.rl_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Reusing the started intent keeps whatever extras the app puts, rather than building an
        // intent here.
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // Returns null while the position has no bound view holder, for example before layout, so
        // callers can wait on it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackRepliesShowReplyAndMyText() {
        // The body key "reply" becomes the title and "text" becomes the message line.
        leaveMessage(1, 1, Map.of("reply", "感谢反馈，已修复", "text", "第三话加载慢"));
        MessageActivity messages = openMessages("1");
        MessageOneFragment one = (MessageOneFragment) messages.fragments.get(0);
        waitFor(() -> row(one.mRecyclerView, 0) != null);

        View reply = row(one.mRecyclerView, 0);
        assertEquals("感谢反馈，已修复", text(reply, R.id.tv_title));
        // The name line is the current user's name followed by a colon.
        assertEquals("读者小明：", text(reply, R.id.tv_name));
        assertEquals("第三话加载慢", text(reply, R.id.tv_message));
        assertEquals("2024-06-22 10:00", text(reply, R.id.tv_time));
        assertEquals(View.GONE, one.llNo.getVisibility());
    }

    @Test
    public void noFeedbackShowsTheEmptyView() {
        // User 2 has no feedback messages, so the empty view appears.
        MessageActivity messages = openMessages("2");
        MessageOneFragment one = (MessageOneFragment) messages.fragments.get(0);
        waitFor(() -> one.llNo.getVisibility() == View.VISIBLE);
    }

    @Test
    public void replyToMyCommentOpensItsThread() {
        // pid and cartoon_id are numbers in the body, but the comment thread is opened with them
        // as strings in "id" and "bookid".
        leaveMessage(1, 2, Map.of("content", "我也觉得", "head", "", "username", "漫迷阿花", "p_username", "读者小明",
                "p_content", "猫猫可爱。", "pid", 3, "cartoon_id", 2));
        MessageActivity messages = openMessages("1");
        // Tapping the second header switches the pager to page 1.
        messages.ll2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.mViewPager.getCurrentItem());
        MessageTwoFragment two = (MessageTwoFragment) messages.fragments.get(1);
        waitFor(() -> row(two.mRecyclerView, 0) != null);

        View reply = row(two.mRecyclerView, 0);
        assertEquals("漫迷阿花", text(reply, R.id.tv_username));
        assertEquals("我也觉得", text(reply, R.id.tv_text));
        assertEquals("猫猫可爱。", text(reply, R.id.tv_message));
        reply.performClick();
        Intent thread = shadowOf(messages).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("3", thread.getStringExtra("id"));
        assertEquals("2", thread.getStringExtra("bookid"));
    }

    @Test
    public void noticeOpensItsLink() {
        MessageActivity messages = openMessages("1");
        messages.ll3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageThreeFragment three = (MessageThreeFragment) messages.fragments.get(2);
        // The notice tab's list can be null until its view is made, so it is checked before a row
        // is read.
        waitFor(() -> three.mRecyclerView != null && row(three.mRecyclerView, 0) != null);

        View notice = row(three.mRecyclerView, 0);
        // This notice comes from the server's seeded data, not from leaveMessage.
        assertEquals("暑期活动开启", text(notice, R.id.tv_title));
        assertEquals("签到七天领50金币。", text(notice, R.id.tv_detail));
        notice.performClick();
        Intent link = shadowOf(messages).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server.baseUrl() + "/notice/1", link.getDataString());
        // Opening a notice also records on the server that the user has seen notices.
        assertTrue(server.store.users.get(1).notices_seen > 0);
    }

    @Test
    public void messageLessErrorKeepsTheFeedbackReplies() {
        leaveMessage(1, 1, Map.of("reply", "感谢反馈，已修复", "text", "第三话加载慢"));
        MessageActivity messages = openMessages("1");
        MessageOneFragment one = (MessageOneFragment) messages.fragments.get(0);
        waitFor(() -> row(one.mRecyclerView, 0) != null);

        // An IOException with no message must keep the one loaded reply.
        new MessageOneCallback(one).onError(new java.io.IOException());
        assertEquals(1, MessageOneFragment.getMessageList(one).size());
    }

    @Test
    public void undecryptableMessagesLeaveTheTabsAsTheyAre() {
        leaveMessage(1, 1, Map.of("reply", "感谢反馈，已修复", "text", "第三话加载慢"));
        MessageActivity messages = openMessages("1");
        MessageOneFragment one = (MessageOneFragment) messages.fragments.get(0);
        waitFor(() -> row(one.mRecyclerView, 0) != null);
        BaseEntity undecryptable = undecryptable();

        // Each tab's callback gets a payload that cannot be decrypted. The feedback list must keep
        // its single row, and the empty view must stay hidden.
        new MessageOneCallback(one).onSuccess(undecryptable);
        new MessageTwoCallback((MessageTwoFragment) messages.fragments.get(1)).onSuccess(undecryptable);
        new MessageThreeCallback((MessageThreeFragment) messages.fragments.get(2)).onSuccess(undecryptable);
        assertEquals(1, MessageOneFragment.getMessageList(one).size());
        assertEquals(View.GONE, one.llNo.getVisibility());
    }
}
