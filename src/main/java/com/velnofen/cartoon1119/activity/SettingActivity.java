/*
 * Settings screen. It shows the version name, the cache size and an on/off toggle, and it responds
 * to taps on back, login, clear cache, check for update and the toggle. The toggle state lives in
 * the "next" preference and is mirrored in imgZd's tag. The initial icon and tag are chosen from
 * that preference in initViews, and after that the tap handler reads only the tag. Update checking
 * reads the "update" and "updateurl" preferences and opens a dialog built by showUpdateDialog.
 * checkVersion rebuilds the shared APP client before it reports the channel.
 */
package com.velnofen.cartoon1119.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.ChannelUtil;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.gyf.immersionbar.ImmersionBar;
import app.refresh.Constants;
import app.callback.SettingUpdateDialogFactory;
import app.callback.SettingFileCallback;
import app.callback.SettingVersionReportCallback;
import trust.modular.TrustRetrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    /**
     * Filled in by SettingActivity_ViewBinding; imgZd's tag is either "1" or "2".
     */
    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvHc;
    public TextView tvBb;
    public ImageView imgZd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        // Labels are filled from the version name and the current cache size each time initViews
        // runs.
        tvTitle.setText("设置");
        tvBb.setText(Constants.getVersionName(SettingActivity.this));
        tvHc.setText(TheUtils.getCacheSize(SettingActivity.this));
        // A stored "1" shows the zdclose icon with tag "1". Any other value, the empty default
        // included, shows zdopen with tag "2".
        String next = ShareUtils.getString(SettingActivity.this, "next", "");
        if (next.equals("1")) {
            imgZd.setImageResource(R.mipmap.zdclose);
            imgZd.setTag("1");
        } else {
            imgZd.setImageResource(R.mipmap.zdopen);
            imgZd.setTag("2");
        }
    }


    @Override
    public void initData() {
        // Runs the ButterKnife binding for this activity, then sets white status and navigation
        // bars with dark status-bar icons.
        ButterKnife.bind(this);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.reset();
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.navigationBarColor("#ffffff");
        statusBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate runs.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_logon:
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_hc:
                // The size is read again after deleting, so the label shows what is left rather
                // than the old size.
                TheUtils.deleteCache(SettingActivity.this);
                tvHc.setText(TheUtils.getCacheSize(SettingActivity.this));
                ToastUtil.showTextToas(SettingActivity.this, "缓存清理成功");
                break;
            case R.id.ll_gx:
                // An "update" value of "1" opens the dialog as a forced update and "2" as an optional
                // one. Anything else, including empty, only shows the up-to-date toast. The
                // "updateurl" value becomes the download URL.
                if (ShareUtils.getString(SettingActivity.this, "update", "").equals("1")) {
                    // Forced updates pass 1 to showUpdateDialog. The release notes are read from
                    // StartActivity.updateNotes.
                    showUpdateDialog(1, ShareUtils.getString(SettingActivity.this, "updateurl", ""), StartActivity.updateNotes);
                    break;
                } else if (ShareUtils.getString(SettingActivity.this, "update", "").equals("2")) {
                    // Optional updates pass 0, so the download settings inside the type == 1
                    // branch are left at their defaults.
                    showUpdateDialog(0, ShareUtils.getString(SettingActivity.this, "updateurl", ""), StartActivity.updateNotes);
                    break;
                } else {
                    ToastUtil.showTextToas(SettingActivity.this, "当前已是最新版本");
                }
                break;
            case R.id.ll_zd:
                // The toggle reads the tag, not the preference, and writes both back together. For
                // example, with tag "1" a tap shows zdopen, stores "" and sets tag "2". The next
                // tap stores "1" and sets tag "1" again.
                if (imgZd.getTag().equals("1")){
                    imgZd.setImageResource(R.mipmap.zdopen);
                    ShareUtils.putString(SettingActivity.this,"next","");
                    imgZd.setTag("2");
                }else{
                    imgZd.setImageResource(R.mipmap.zdclose);
                    ShareUtils.putString(SettingActivity.this,"next","1");
                    imgZd.setTag("1");
                }
                break;
        }
    }

    /**
     * type 1 marks a forced update: the dialog then has no cancel button, and the download
     * settings below apply.
     */
    public final void showUpdateDialog(int type, String url, List<String> notes) {
        AllenVersionChecker checker = AllenVersionChecker.getInstance();
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        uiData.setTitle("发现新版本");
        uiData.setContent("检测到新版本，是否更新？");
        // The builder is created in download-only mode from the fixed title, content and the given
        // URL. SettingUpdateDialogFactory receives the type and notes to draw the dialog, and
        // SettingFileCallback receives download events.
        final DownloadBuilder downloadBuilder = checker.downloadOnly(uiData);
        downloadBuilder.executeMission(this);
        downloadBuilder.setCustomVersionDialogListener(new SettingUpdateDialogFactory(SettingActivity.this, notes, type));
        downloadBuilder.setApkDownloadListener(new SettingFileCallback(SettingActivity.this));
        // a forced update shows the download in a notification and in progress and failure dialogs
        if (type == 1) {
            downloadBuilder.setForceRedownload(false);
            downloadBuilder.setShowNotification(true);
            downloadBuilder.setShowDownloadingDialog(true);
            downloadBuilder.setShowDownloadFailDialog(true);
        }
    }

    /**
     * Reports the channel id for update statistics. The reply goes to SettingVersionReportCallback.
     */
    public final void checkVersion() {
        Map<String, Object> map = new HashMap<>();
        // The channel id comes from ChannelUtil, with StartActivity.defaultChannel passed as its
        // second argument.
        map.put("channel_id", ChannelUtil.getChannel(SettingActivity.this, StartActivity.defaultChannel));
        // When "interface" is "1", the client is built with the bundled ssl.bks keystore;
        // otherwise the default client is used. Either way the shared APP.requestHelper and
        // APP.requestServices are replaced for every later caller.
        if (ShareUtils.getString(SettingActivity.this, "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(SettingActivity.this, ShareUtils.getString(SettingActivity.this, "base", ""), true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(SettingActivity.this, ShareUtils.getString(SettingActivity.this, "base", ""));
        }
        // Services are recreated from the helper that was just built, so the request below uses
        // the new client.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The map is passed through HttpHelper.OnMap with a label string, turned into request
        // bodies and sent. The reply goes to SettingVersionReportCallback.
        APP.requestHelper.execute(APP.requestServices.versiondata(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "更新版本统计"))), new SettingVersionReportCallback(SettingActivity.this));
    }
}
