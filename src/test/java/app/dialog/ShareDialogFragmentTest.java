package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogFragmentTest extends AppTestBase {

    /**
     * Set by openShare on its first call, so later calls in the same test reuse the page; JUnit
     * makes a fresh instance for each test, so it starts null in each one.
     */
    private DetailActivity detail;

    /** The comic page's share button, as a reader taps it. */
    private ShareDialogFragment openShare() {
        if (detail == null) {
            Activity home = startApp();
            ShareUtils.putString(home, "userid", "1");
            detail = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup().get();
            waitFor(() -> detail.tvName.getText().toString().equals("星河旅人"));
        }
        detail.imgShare.performClick();
        // The sheet is added under the tag "dialog"; the wait covers the fragment transaction that
        // the click posts.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ShareDialogFragment);
        return (ShareDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private boolean shareReported() {
        // Looks for the value 1 anywhere among user 1's task values, not for a key.
        return server.store.users.get(1).tasks.containsValue(1);
    }

    @Test
    public void shareToAWeChatFriendReportsTheShareAndCloses() {
        ShareDialogFragment share = openShare();
        assertEquals("《星河旅人》作为一本高人气漫画，细腻的画风让你欲罢不能！！", share.shareTitle);

        share.wxShareLayout.performClick();

        // A tap on the WeChat friend target leaves wxTarget at 0.
        assertEquals(0, share.wxTarget);
        waitFor(this::shareReported);
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    @Test
    public void qqShareClosesTheSheetQZoneKeepsItOpen() {
        ShareDialogFragment qzone = openShare();
        qzone.qzoneShareLayout.performClick();
        // QQ is absent in the test environment, so the QZone tap toasts the failure text, yet the
        // share is still reported and the sheet stays open.
        assertEquals("授权失败QQ is not installed", ShadowToast.getTextOfLatestToast());
        waitFor(this::shareReported);
        assertTrue(qzone.getDialog().isShowing());

        qzone.qqShareLayout.performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    @Test
    public void copyTheLinkOrCancel() {
        ShareDialogFragment copy = openShare();
        copy.copyLayout.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "/share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") == null);

        ShareDialogFragment cancel = openShare();
        cancel.finishText.performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        // Copying and cancelling both close the sheet, and neither reports a share.
        assertFalse(shareReported());
    }

    @Test
    public void sheetSurvivesRecreatingTheComicPage() {
        Activity home = startApp();
        ShareUtils.putString(home, "userid", "1");
        ActivityController<DetailActivity> page = Robolectric.buildActivity(DetailActivity.class, new Intent(home, DetailActivity.class).putExtra("id", "1")).setup();
        detail = page.get();
        waitFor(() -> detail.tvName.getText().toString().equals("星河旅人"));
        openShare();

        // recreate destroys and rebuilds the activity, so the sheet must come back from the
        // fragment manager with its saved shareMode.
        page.recreate();
        ShareDialogFragment share = (ShareDialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(share.getDialog().isShowing());
        assertEquals(1, share.shareMode);
    }
}
