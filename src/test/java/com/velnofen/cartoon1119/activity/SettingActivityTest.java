/*
 * Exercises SettingActivity. openSettings starts the app and builds the screen, and click taps a
 * view by id and drains the main looper so its effects are visible. Tests check the version and
 * cache labels and clearing the cache, the auto-buy toggle and how a reader then buys a paid
 * chapter, and the account-switch and back buttons.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestBase {

    /** The 「我的」 tab's 设置 entry starts SettingActivity without extras. */
    static SettingActivity openSettings() {
        startApp();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Package-private and static so other test classes can reuse it; idling after the click lets
     * toasts, label updates and started activities show up before asserting.
     */
    static void click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVersionAndCacheAndClearsTheCache() throws Exception {
        // A 4096-byte file in the cache dir makes the cache label non-zero when the screen opens;
        // clearing resets it to 0.0KB.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.tmp"))) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = openSettings();
        assertEquals("1.0", settings.tvBb.getText().toString());
        assertNotEquals("0.0KB", settings.tvHc.getText().toString());

        click(settings, R.id.ll_hc);
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0KB", settings.tvHc.getText().toString());
    }

    @Test
    public void autoBuyTurnedOnMakesTheReaderBuyThePaidChapter() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        SettingActivity settings = openSettings();
        // The toggle's state is kept in imgZd's tag: "1" before the tap, and "2" with the zdopen
        // image after it.
        assertEquals("1", settings.imgZd.getTag());

        click(settings, R.id.ll_zd);
        assertEquals("2", settings.imgZd.getTag());
        assertEquals(R.mipmap.zdopen, shadowOf(settings.imgZd.getDrawable()).getCreatedFromResId());

        Bundle chapter = new Bundle();
        chapter.putString("cid", "1");
        chapter.putString("id", "1003");
        // A reader opened on paid chapter 1003 with auto-buy on buys it: user 1's gold drops from
        // 500 to 470, a price of 30.
        Robolectric.buildActivity(ReadingActivity.class, new Intent().putExtras(chapter)).setup();
        waitFor(() -> server.store.users.get(1).bought.contains(1003));
        assertEquals(470, server.store.users.get(1).gold);

        click(settings, R.id.ll_zd);
        // Switching off again stores "1" under next.
        assertEquals("1", ShareUtils.getString(settings, "next", ""));
    }

    @Test
    public void switchAccountOpensLoginAndBackCloses() {
        SettingActivity settings = openSettings();
        click(settings, R.id.rl_logon);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click(settings, R.id.img_back);
        assertTrue(settings.isFinishing());
    }
}
