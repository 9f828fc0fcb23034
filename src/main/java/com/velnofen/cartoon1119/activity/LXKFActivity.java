/*
 * Contact screen that always shows the stored WeChat id and shows the stored QQ number only
 * between 9:30 and 18:30 local time, and "offline" at other times. The same window decides whether
 * tapping the QQ line opens a chat link. isWithinServiceHours is a static time check on the device
 * clock. Fields and click routing come from LXKFActivity_ViewBinding when initData binds the view.
 */
package com.velnofen.cartoon1119.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Customer-contact screen. The QQ number is shown and clickable only during service hours.
 */
public class LXKFActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvState;
    public TextView tvWechart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lxkf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        tvTitle.setText("联系客服");

        tvWechart.setText("微信号：" + ShareUtils.getString(this, "wx", ""));
        // The 9:30–18:30 window is repeated in onViewClicked, so both calls must change together
        // or the label and the tap behaviour will disagree.
        if (isWithinServiceHours(9, 30, 18, 30)) {
            tvState.setText("客服QQ：" + ShareUtils.getString(this, "qq", ""));
        } else {
            tvState.setText("客服QQ：离线中");
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor("#ffffff")
                .init();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_state:
                // Outside service hours the tap does nothing, matching the "offline" label.
                if (isWithinServiceHours(9, 30, 18, 30)) {
                    // Builds a "mqqwpa" chat URI with the stored QQ number as uin and hands it to
                    // any app that handles ACTION_VIEW for it.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + ShareUtils.getString(this, "qq", "") + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
            case R.id.tv_wechart:
                // Copies the raw stored value, not the label text, so the "微信号：" prefix is not
                // included.
                copyToClipboard(ShareUtils.getString(this, "wx", ""));
                break;
        }
    }

    /**
     * Start and end take today's date and the current seconds from now, with hour and minute
     * replaced, and both ends are inclusive. Example 9:30–18:30: at 12:00 the result is true, at
     * 18:31 false. When start is not before end the window is read as crossing midnight; equal
     * start and end also take that branch and return true at any time.
     */
    public static boolean isWithinServiceHours(int startHour, int startMinute, int endHour, int endMinute) {
        long nowMillis = System.currentTimeMillis();

        // 创建当前时间对象
        Time now = new Time();
        // All three Time objects are set from the same nowMillis, so they share one date and a
        // midnight change during the call cannot split them.
        now.set(nowMillis);

        // 创建起始时间对象
        Time startTime = new Time();
        startTime.set(nowMillis);
        startTime.hour = startHour;
        startTime.minute = startMinute;

        // 创建结束时间对象
        Time endTime = new Time();
        endTime.set(nowMillis);
        endTime.hour = endHour;
        endTime.minute = endMinute;

        // 检查当前时间是否在上班时间之间
        if (startTime.before(endTime)) {
            // Plain same-day window: true when now is neither before start nor after end.
            return !now.before(startTime) && !now.after(endTime);
        } else {
            // 跨天时段：起始时间先取前一天
            startTime.set(startTime.toMillis(true) - 24 * 60 * 60 * 1000);
            // With start moved back a day, this covers the early-morning part. Example 22:00–06:00
            // at 05:00: between yesterday 22:00 and today 06:00, so true.
            boolean isBeforeNextDay = !now.before(startTime) && !now.after(endTime);
            startTime.set(startTime.toMillis(true) + 24 * 60 * 60 * 1000);
            // Start is restored to today to cover the evening part: at 23:00 now is not before
            // today 22:00, so true; at 12:00 both tests fail, so false.
            return !now.before(startTime) || isBeforeNextDay;
        }
    }


    public final boolean copyToClipboard(String content) {
        // Returns true only when the clip was set and the toast shown; any exception is caught and
        // leaves false, with no message.
        boolean success = false;
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showTextToas(LXKFActivity.this, "复制成功");
            success = true; // 复制成功
        } catch (Exception e) {
            // 复制失败
        }
        return success;

    }
}
