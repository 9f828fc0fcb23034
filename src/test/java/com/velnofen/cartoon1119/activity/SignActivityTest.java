/*
 * Tests the sign-in and task screen for user 1. openSign builds SignActivity and waits for the
 * sign button and the first task row, while row and rowButton find a task row by adapter position
 * and read its button. Tests tap signing, the newcomer and everyday tabs and task rows. They check
 * the reward dialog and its share button, the reward surviving recreation, the coin and day
 * counts, toasts, and the activity or sheet each task opens.
 */
package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.SignOKDialogFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ShareDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends AppTestBase {

    /** User 1 opens 签到 (the 「我的」 tab's entry starts SignActivity without extras). */
    SignActivity openSign() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        startApp();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // Both are awaited, so each test starts with the sign state and the task list shown.
        waitFor(() -> sign.tvSign.getText().toString().equals("立即签到") && row(sign, 0) != null);
        return sign;
    }


    /** The task row, scrolled into view. */
    static RecyclerView.ViewHolder row(SignActivity sign, int position) {
        // Scrolls only when the holder is missing, then advances the looper 50 ms for layout; it
        // can still return null, so callers poll it through waitFor.
        if (sign.mRecyclerView1.findViewHolderForAdapterPosition(position) == null) {
            sign.mRecyclerView1.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return sign.mRecyclerView1.findViewHolderForAdapterPosition(position);
    }

    static String rowButton(SignActivity sign, int position) {
        RecyclerView.ViewHolder row = row(sign, position);
        // A missing row yields "" instead of throwing, so waitFor can keep polling.
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_comit)).getText().toString();
    }

    @Test
    public void signTodayShowsRewardThenSignedAndSharesFromTheReward() {
        SignActivity sign = openSign();
        assertEquals("500", sign.tvCoin.getText().toString());
        // The day strip holds seven entries.
        assertEquals(7, sign.mRecyclerView.getAdapter().getItemCount());

        click(sign.tvSign);
        waitFor(() -> sign.getSupportFragmentManager().findFragmentByTag("dialog") instanceof SignOKDialogFragment);
        SignOKDialogFragment reward = (SignOKDialogFragment) sign.getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog's views are bound once it is created, so tvDetailcoin is null until then.
        waitFor(() -> reward.tvDetailcoin != null);
        assertEquals("恭喜签到成功获得10金币", reward.tvDetailcoin.getText().toString());
        waitFor(() -> sign.tvSign.getText().toString().equals("已签到"));
        assertFalse(sign.tvSign.isClickable());
        // Signing adds 10 coins (500 + 10 = 510), makes the button unclickable and sets the day
        // count to 1.
        assertEquals("510", sign.tvCoin.getText().toString());
        assertEquals("1", sign.tvDays.getText().toString());

        click(reward.llShare);
        // The reward's share button dismisses it and opens the share sheet under the same tag.
        waitFor(() -> !reward.isAdded());
        assertTrue(sign.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ShareDialogFragment);
    }

    @Test
    public void rewardSurvivesRecreatingTheScreen() {
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "userid", "1");
        startApp();
        ActivityController<SignActivity> screen = Robolectric.buildActivity(SignActivity.class).setup();
        waitFor(() -> screen.get().tvSign.getText().toString().equals("立即签到"));
        click(screen.get().tvSign);
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("dialog") instanceof SignOKDialogFragment);

        // recreate destroys and rebuilds the activity; the restored dialog must still be showing
        // with its text.
        screen.recreate();
        SignOKDialogFragment reward = (SignOKDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(reward.getDialog().isShowing());
        assertEquals("恭喜签到成功获得10金币", reward.tvDetailcoin.getText().toString());
    }

    @Test
    public void claimingADoneNewcomerTaskSaysReceived() {
        // Task "5" is set to 1 before opening, which makes the first newcomer row claimable.
        server.store.users.get(1).tasks.put("5", 1);
        SignActivity sign = openSign();
        click(sign.llNew);
        waitFor(() -> rowButton(sign, 0).equals("立即领取"));

        click(row(sign, 0).itemView);
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rowButton(sign, 0).equals("已完成"));
        // Claiming adds 30 coins: 500 + 30 = 530.
        assertEquals("530", sign.tvCoin.getText().toString());
    }

    @Test
    public void toDoTasksJumpToWhereTheyAreDone() {
        SignActivity sign = openSign();
        // On the tab shown at start, row 2 is a to-do task whose tap opens the share sheet.
        assertEquals("去完成", rowButton(sign, 2));
        click(row(sign, 2).itemView);
        assertTrue(sign.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ShareDialogFragment);
        ((ShareDialogFragment) sign.getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();

        click(sign.llNew);
        // Checking row 2's jump code proves the newcomer list has replaced the first one before
        // any row is tapped; there, row 2 leads to recharge and row 3 to VIP.
        waitFor(() -> sign.getTaskList().get(2).getJump() == 4 && rowButton(sign, 2).equals("去完成") && rowButton(sign, 3).equals("去完成"));
        click(row(sign, 2).itemView);
        assertEquals(RechargeCoinActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        click(row(sign, 3).itemView);
        assertEquals(VIPActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());

        click(sign.llEveryday);
        // Back on the everyday tab, row 0 has jump 2 and starts HomeActivity while finishing the
        // sign screen.
        waitFor(() -> sign.getTaskList().get(0).getJump() == 2 && row(sign, 0) != null);
        click(row(sign, 0).itemView);
        Intent home = shadowOf(sign).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(sign.isFinishing());
    }
}
