/*
 * Tests the customer service screen, whose QQ entry depends on the local clock hour. clockShows
 * sets the default time zone so the device clock reads a chosen hour. restoreZone puts the
 * original zone back after each test so that other tests see the usual zone.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import com.velnofen.cartoon1119.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LXKFActivityTest extends AppTestBase {
    /**
     * Saved at construction, before any test changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Puts the device in a whole-hour zone where the clock now shows the given hour. */
    static void clockShows(int hour) {
        // The offset from UTC in whole hours, folded into -12..11. For example, a wanted hour of
        // 12 at UTC hour 20 gives floorMod(12 - 20 + 12, 24) - 12 = 4 - 12 = -8.
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        // Etc/GMT zone names carry the inverted sign, so an offset of -8 becomes Etc/GMT+8, which
        // is eight hours behind UTC: 20 - 8 = 12.
        TimeZone.setDefault(TimeZone.getTimeZone(offset == 0 ? "UTC" : String.format("Etc/GMT%+d", -offset)));
    }

    /** The 「我的」 tab's 联系客服 entry starts LXKFActivity without extras, logged in or not. */
    static LXKFActivity openService() {
        startApp();
        return Robolectric.buildActivity(LXKFActivity.class).setup().get();
    }

    @Test
    public void inServiceHoursShowsContactsChatsOnQqAndCopiesWeChatId() {
        // Noon falls inside service hours, so the QQ number is shown and tapping it starts a chat
        // with that number.
        clockShows(12);
        LXKFActivity service = openService();
        assertEquals("微信号：comic_service", service.tvWechart.getText().toString());
        assertEquals("客服QQ：800012345", service.tvState.getText().toString());

        service.tvState.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(service).getNextStartedActivity();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345&version=1", chat.getDataString());

        service.tvWechart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("comic_service", service.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void outsideServiceHoursQqIsOfflineAndDoesNothing() {
        // At 22:00 the state text says offline, and a tap starts nothing.
        clockShows(22);
        LXKFActivity service = openService();
        assertEquals("客服QQ：离线中", service.tvState.getText().toString());

        service.tvState.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(service).getNextStartedActivity());
    }
}
