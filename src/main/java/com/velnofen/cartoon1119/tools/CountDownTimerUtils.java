/*
 * Shows a countdown on a TextView, blocking clicks while it runs and restoring them with a retry
 * label when it ends.
 */
package com.velnofen.cartoon1119.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *
 * 验证码倒计时
 *
 */
public class CountDownTimerUtils extends CountDownTimer {
    public TextView mButton;
    public CountDownTimerUtils(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        //设置不能点击
        mButton.setClickable(false);
        // Integer division truncates, so 4,999 ms left shows 4秒.
        mButton.setText(millisUntilFinished / 1000 + "秒");
    }
    @Override
    public void onFinish() {
        //设置可点击
        mButton.setClickable(true);
        //重新给button设置文字
        mButton.setText("重新获取验证码");
    }
}
