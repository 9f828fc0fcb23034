/*
 * Robolectric tests for the fourth home tab's fragment, FourFragment. Each test either stores a
 * userid or leaves it unset, starts the app with startApp, and opens the tab with openMyTab. It
 * then reads profile labels or taps entries. The helpers text and tap look views up by id in the
 * fragment's view. tap also reports the class name of the next activity the home activity started.
 * Expected names, coins and VIP state match what the test server supplies for users 1 and 2.
 */
package com.velnofen.cartoon1119.fragmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.CZorDSActivity;
import com.velnofen.cartoon1119.activity.FKActivity;
import com.velnofen.cartoon1119.activity.HomeActivity;
import com.velnofen.cartoon1119.activity.LXKFActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.MessageActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest extends AppTestBase {

    /** Starts the app and taps 「我的」 in the bottom bar; returns the tab's fragment. */
    public static FourFragment openMyTab(HomeActivity home) {
        // Child 1 of navigationBar holds the tab containers, and index 3 is the fourth tab. Inside
        // it, child 0 holds the clickable button at index 1. redDot uses the same path but takes
        // child 1 at the second level.
        ViewGroup tabs = (ViewGroup) home.navigationBar.getChildAt(1);
        ((ViewGroup) ((ViewGroup) tabs.getChildAt(3)).getChildAt(0)).getChildAt(1).performClick();
        // Runs queued main-thread work so the fragment switch caused by the click happens before
        // the fragments list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 in fragments matches tab position 3. Its view can still be null right after the
        // switch, hence the wait before returning.
        FourFragment mine = (FourFragment) home.fragments.get(3);
        waitFor(() -> mine.getView() != null);
        return mine;
    }

    /**
     * The hint dot of the fourth tab: the sibling at index 1 of the container whose child 0 holds
     * the tab button.
     */
    static View redDot(HomeActivity home) {
        return ((ViewGroup) ((ViewGroup) home.navigationBar.getChildAt(1)).getChildAt(3)).getChildAt(1);
    }

    /** Taps the entry and returns the screen it opened (null for none). */
    static String tap(HomeActivity home, FourFragment mine, int id) {
        // getView must already be non-null, so call this only after openMyTab has returned.
        mine.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap sees only
        // what it started itself. A tap that starts nothing yields null.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String text(FourFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInUserSeesProfileAndOpensEachEntry() {
        // Storing userid before startApp makes the app start logged in as user 1.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        HomeActivity home = (HomeActivity) startApp();
        FourFragment mine = openMyTab(home);
        // Profile data arrives asynchronously. Waiting for the name first means the other labels
        // below are filled before they are asserted.
        waitFor(() -> text(mine, R.id.tv_name).equals("读者小明"));

        assertEquals("500", text(mine, R.id.tv_usercoin));
        assertEquals("10", text(mine, R.id.tv_usermonthpiao));
        assertEquals("ID:1", text(mine, R.id.tv_id));
        assertEquals("未开通", text(mine, R.id.tv_vipstate));
        assertEquals("1", text(mine, R.id.tv_messagecount));
        assertEquals(View.GONE, mine.tvHdcount.getVisibility());
        assertEquals(R.mipmap.notvip, shadowOf(mine.imgVip.getDrawable()).getCreatedFromResId());
        // For user 1 the dot is expected to appear. The third test expects it hidden for user 2
        // once notices_seen is 1.
        waitFor(() -> redDot(home).getVisibility() == View.VISIBLE);

        // For a logged-in user, the login row starts no activity.
        assertNull(tap(home, mine, R.id.ll_login));
        assertEquals(SignActivity.class.getName(), tap(home, mine, R.id.tv_sign));
        assertEquals(SignActivity.class.getName(), tap(home, mine, R.id.rl_hd));
        assertEquals(VIPActivity.class.getName(), tap(home, mine, R.id.rl_govip));
        assertEquals(RechargeCoinActivity.class.getName(), tap(home, mine, R.id.rl_coin));
        // Tapped by hand instead of through tap, because the intent's extras are checked too:
        // CZorDSActivity must receive type 2.
        mine.rlDs.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(CZorDSActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(2, records.getExtras().getInt("type"));
        assertEquals(MessageActivity.class.getName(), tap(home, mine, R.id.rl_message));
        assertEquals(LXKFActivity.class.getName(), tap(home, mine, R.id.rl_kf));
        assertEquals(FKActivity.class.getName(), tap(home, mine, R.id.rl_fk));
        assertEquals(SettingActivity.class.getName(), tap(home, mine, R.id.rl_setting));
    }

    @Test
    public void loggedOutUserIsSentToLoginExceptForServiceAndSettings() {
        // No userid is stored here, so the app starts logged out.
        HomeActivity home = (HomeActivity) startApp();
        FourFragment mine = openMyTab(home);

        assertEquals("点击登录", text(mine, R.id.tv_name));
        assertEquals(View.GONE, mine.tvId.getVisibility());
        // Every id in this array must route to LoginActivity. Only rl_kf and rl_setting open their
        // own screens without a login.
        for (int id : new int[] {R.id.ll_login, R.id.tv_sign, R.id.rl_hd, R.id.rl_govip, R.id.rl_coin, R.id.rl_ds,
                R.id.rl_message, R.id.rl_fk}) {
            assertEquals(LoginActivity.class.getName(), tap(home, mine, id));
        }
        assertEquals(LXKFActivity.class.getName(), tap(home, mine, R.id.rl_kf));
        assertEquals(SettingActivity.class.getName(), tap(home, mine, R.id.rl_setting));
    }

    @Test
    public void vipUserWithNothingWaitingSeesVipIconAndNoRedDot() {
        // Marks user 2's notices as seen, so neither a message count nor a red dot is expected.
        server.store.users.get(2).notices_seen = 1;
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "2");
        HomeActivity home = (HomeActivity) startApp();
        // Turns the fourth tab's dot on before opening the tab. The later GONE assertion then
        // shows that the fragment hides it, not that it was never shown.
        home.navigationBar.setHintPoint(3, true);
        FourFragment mine = openMyTab(home);
        waitFor(() -> text(mine, R.id.tv_name).equals("漫迷阿花"));

        assertEquals(R.mipmap.isvip, shadowOf(mine.imgVip.getDrawable()).getCreatedFromResId());
        assertEquals("2099-12-31", text(mine, R.id.tv_vipstate));
        assertEquals(View.GONE, mine.tvMessagecount.getVisibility());
        assertEquals(View.GONE, redDot(home).getVisibility());
    }
}
