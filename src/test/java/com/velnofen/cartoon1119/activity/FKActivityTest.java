/*
 * Tests the feedback screen: sending, the input checks, the length cap, a server refusal, copying
 * the service contacts and a failing send callback. openFeedback stores the user id, starts the
 * app and then builds FKActivity with no extras, as the profile tab does. clipboard reads back
 * what a copy put there.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.callback.FeedbackCallback;

@RunWith(RobolectricTestRunner.class)
public class FKActivityTest extends AppTestBase {

    /** The 「我的」 tab's 意见反馈 entry starts FKActivity without extras. */
    static FKActivity openFeedback(String userId) {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", userId);
        startApp();
        return Robolectric.buildActivity(FKActivity.class).setup().get();
    }


    static String clipboard(FKActivity activity) {
        // Reads the first item of the primary clip, and fails if nothing was copied.
        return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void sendFeedbackSaysThanksAndCloses() {
        FKActivity feedback = openFeedback("1");
        feedback.etEmail.setText("reader@example.com");
        feedback.etText.setText("第三话加载慢");
        click(feedback.tvComit);
        // The send is asynchronous. The screen finishing marks success, and only after that are
        // the toast and the stored message checked.
        waitFor(feedback::isFinishing);

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The last stored message must carry the typed text under "text".
        assertEquals("第三话加载慢", server.store.messages.get(server.store.messages.size() - 1).body.get("text"));
    }

    @Test
    public void emptyContactOrTextIsRefusedAndTextStopsAt180() {
        FKActivity feedback = openFeedback("1");
        feedback.etText.setText("好看");
        click(feedback.tvComit);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        // The counter shows the characters left: 180 minus the 2 typed gives 178.
        assertEquals("178", feedback.tvCount.getText().toString());

        feedback.etEmail.setText("qq 12345");
        // Text made only of whitespace counts as empty.
        feedback.etText.setText("   ");
        click(feedback.tvComit);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        feedback.etText.setText("长".repeat(200));
        // Typing 200 characters is cut to 180, which leaves the counter at 0. None of the refused
        // sends closes the screen.
        assertEquals(180, feedback.etText.getText().length());
        assertEquals("0", feedback.tvCount.getText().toString());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void serverRefusalIsShownAndScreenStays() {
        // For user 99 the server refuses the send, and its message is shown as a toast.
        FKActivity feedback = openFeedback("99");
        feedback.etEmail.setText("reader@example.com");
        feedback.etText.setText("无法登录");
        click(feedback.tvComit);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void copiesTheServiceIds() {
        FKActivity feedback = openFeedback("1");
        assertEquals("comic_service", feedback.tvWx.getText().toString());
        click(feedback.tvWx);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("comic_service", clipboard(feedback));

        click(feedback.tvQq);
        assertEquals("800012345", clipboard(feedback));
        click(feedback.imgBack);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void messageLessErrorKeepsTheFeedbackOpen() {
        FKActivity feedback = openFeedback("1");
        // An IOException with no message must not close the screen.
        new FeedbackCallback(feedback).onError(new java.io.IOException());
        assertFalse(feedback.isFinishing());
    }
}
