/*
 * Runs an Android CountDownTimer for ReadingActivity, saving the remaining milliseconds under
 * dstime on each tick and reporting read time to the activity when it finishes.
 */
package app.callback;

import android.os.CountDownTimer;

import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;

/**
 * ReadingActivity 倒计时回调。
 * onTick 时把剩余时间存入 dstime；结束时通知 ReadingActivity。
 */
public class ReadingCountdownTimer extends CountDownTimer {
    public final ReadingActivity activity;

    public ReadingCountdownTimer(ReadingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ReadingActivity.callReportReadTime(activity);
    }

    @Override
    public void onTick(long time) {
        // The cast binds before the division, so whole seconds are printed; for example, 65432 ms
        // prints 65.
        System.out.println("=========" + (int) time / 1000);
        // The value is written on every tick, so dstime holds the time left at the most recent
        // tick.
        ShareUtils.putInt(activity, "dstime", (int) time);
    }
}
