/*
 * Main screen with a four-tab bottom bar, each tab hosting one fragment, that opens on the second
 * tab. During initViews it registers with EventBus, which onDestroy undoes, and may show an update
 * dialog based on stored flags. EventBus messages switch tabs or toggle the dot on the last tab.
 * Two back presses within 2 seconds close it. requestVersionInfo, also reachable through
 * startVersionRequest, replaces the shared APP.requestHelper and APP.requestServices the same way
 * the feedback screen does and posts the channel id.
 */
package com.velnofen.cartoon1119.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.EventMainMessage;
import com.velnofen.cartoon1119.fragmnet.FourFragment;
import com.velnofen.cartoon1119.fragmnet.OneFragment;
import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.ChannelUtil;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.next.easynavigation.view.EasyNavigationBar;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.gyf.immersionbar.ImmersionBar;
import app.callback.HomeVersionReportCallback;
import app.callback.HomeTabListener;
import app.callback.HomeUpdateListener;
import app.callback.HomeUpdateDialogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {

    public EasyNavigationBar navigationBar;

    /**
     * titles, unselectedIcons, selectedIcons and fragments are matched by index: entry i of each
     * array describes tab i, so all four must keep the same order and length.
     */
    public String[] titles = {"更新", "发现", "书架", "我的"};
    /**
     * 未选中icon
     */
    public int[] unselectedIcons = {
            R.mipmap.un_1,
            R.mipmap.un_2,
            R.mipmap.un_3,
            R.mipmap.un_4};
    /**
     * 选中时icon
     */
    public int[] selectedIcons = {
            R.mipmap.in_1,
            R.mipmap.in_2,
            R.mipmap.in_3,
            R.mipmap.in_4};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Starting at 0 makes the first back press always show the toast, because the current time
     * minus 0 is far above 2000.
     */
    public long lastBackPressTime = 0; // 上一次返回键按下的时间

    // 供外部监听器触发版本统计请求
    public static void startVersionRequest(HomeActivity activity) {
        activity.requestVersionInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Registers for events on each call; onDestroy checks isRegistered before unregistering, so
     * the pair stays balanced.
     */
    @Override
    public void initViews() {
        // 注册 Event
        EventBus.getDefault().register(this);

        // The order of these adds fixes the tab indices: 0 is OneFragment and 3 is FourFragment,
        // which the selectTab and setHintPoint calls below rely on.
        fragments.add(new OneFragment());
        fragments.add(new TwoFragment());
        fragments.add(new ThreeFragment());
        fragments.add(new FourFragment());

        // "update" of "1" opens a forced dialog (type 1) and "2" an optional one (type 0); any
        // other value, including a missing one, shows nothing. Both use the stored "updateurl" and
        // StartActivity.updateNotes.
        if (ShareUtils.getString(HomeActivity.this, "update", "").equals("1")) {
            //强制更新
            showUpdateDialog(1, ShareUtils.getString(HomeActivity.this, "updateurl", ""),StartActivity.updateNotes);
        } else if (ShareUtils.getString(HomeActivity.this, "update", "").equals("2")) {
            //选择更新
            showUpdateDialog(0, ShareUtils.getString(HomeActivity.this, "updateurl", ""),StartActivity.updateNotes);
        }

        // First-run marker: when key "1" has no value, "next" is set to "1" and key "1" is filled,
        // so this branch runs once as long as the stored values persist.
        if (ShareUtils.getString(HomeActivity.this, "1", "").equals("")) {
            ShareUtils.putString(HomeActivity.this, "next", "1");
            ShareUtils.putString(HomeActivity.this, "1", "1");

        }

        navigationBar.titleItems(titles)//底部标签文字
                .normalIconItems(unselectedIcons)//未选中情况下的图标
                .selectIconItems(selectedIcons)//选中情况下的图标
                .fragmentList(fragments)//多个fragment
                .fragmentManager(this.getSupportFragmentManager())//fragment管理器
                .iconSize(26)
                .tabTextTop(5)
                .tabTextSize(10)
                .normalTextColor(Color.parseColor("#A3A3A3"))
                .selectTextColor(Color.parseColor("#323232"))
                .onTabClickListener(new HomeTabListener(HomeActivity.this))
                .build();
        // Index 1 opens the "发现" tab with TwoFragment instead of the first tab.
        navigationBar.selectTab(1);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor("#ffffff")
                .init();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // 订阅 Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMainMessage message) {
        // Only four strings act: "首页" selects tab 1, "我的" tab 3, and "setred"/"clearred" turn the
        // dot on tab 3 on or off; any other message is ignored.
        if (message.getMessage().equals("首页")) {
            navigationBar.selectTab(1);
        } else if (message.getMessage().equals("我的")) {
            navigationBar.selectTab(3);
        } else if (message.getMessage().equals("setred")) {
            //标测红点显示
            navigationBar.setHintPoint(3, true);
        } else if (message.getMessage().equals("clearred")) {
            //清除红点
            navigationBar.setHintPoint(3, false);
        }
    }

    /**
     * type 1 is the forced update and type 0 the optional one; both the dialog factory and the
     * type check below read it, so the two must keep the same meaning.
     */
    public final void showUpdateDialog(int type, String url, List<String> notes) {
        //APK下载地址
        System.out.println("================" + url);

        // Download-only mode shows the given URL without a version-check request, and the title
        // and content set here are the dialog's default text.
        AllenVersionChecker instance = AllenVersionChecker.getInstance();
        UIData uiConfig = UIData.create();
        uiConfig.setDownloadUrl(url);
        uiConfig.setTitle("发现新版本");
        uiConfig.setContent("检测到新版本，是否更新？");
        com.allenliu.versionchecklib.v2.builder.DownloadBuilder downloadBuilder = instance.downloadOnly(uiConfig);
        downloadBuilder.executeMission(this);
        downloadBuilder.setCustomVersionDialogListener(new HomeUpdateDialogFactory(HomeActivity.this, notes, type));
        downloadBuilder.setApkDownloadListener(new HomeUpdateListener(HomeActivity.this));
        //强制更新时用
        if (type == 1) {
            // Only the forced update turns on the notification, the progress dialog and the
            // failure dialog, and it disables forced re-download.
            downloadBuilder.setForceRedownload(false);
            downloadBuilder.setShowNotification(true);
            downloadBuilder.setShowDownloadingDialog(true);
            downloadBuilder.setShowDownloadFailDialog(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN back event is consumed. Example: last press at 10000 ms, new press
        // at 11500 gives 1500, which is not above 2000, so the activity finishes; a press at 12500
        // gives 2500, so the toast shows again and the time resets.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果在2秒内再次按下返回键，则退出应用程序
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the channel id that ChannelUtil returns, with StartActivity.defaultChannel passed in,
     * after rebuilding the shared client from the stored "interface" and "base" values exactly as
     * FKActivity.submitFeedback does.
     */
    public final void requestVersionInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", ChannelUtil.getChannel(HomeActivity.this, StartActivity.defaultChannel));
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            APP.requestHelper = trust.modular.TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base",""), true, "ssl.bks", "123456");
        } else {
            APP.requestHelper = trust.modular.TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base",""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.versiondata(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "更新版本统计"))), new HomeVersionReportCallback(HomeActivity.this));

    }
}
