/*
 * A launch screen that asks for phone-state and storage permissions and then sends an activation
 * request. The request carries the source, stored user id, meid, app version and channel id, and
 * StartConfigCallback receives the response. On API levels below 23 it activates right away. If
 * permissions are refused but not permanently, a dialog that can't be cancelled offers the app
 * settings page or a negative button handled by ExitDialogListener. The static helpers let those
 * callback classes trigger activation or open the settings page.
 */
package com.velnofen.cartoon1119.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.ChannelUtil;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import com.gyf.immersionbar.ImmersionBar;
import app.callback.StartConfigCallback;
import app.callback.ExitDialogListener;
import app.callback.StartDialogClickListener;
import app.refresh.Constants;
import trust.modular.TrustRetrofit;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartActivity extends BaseActivity {

    public AlertDialog permissionDialog;
    /**
     * Channel id sent when the manifest has no CHANNEL meta-data.
     */
    public static String defaultChannel = "6000";
    /**
     * Static, so its contents are shared by all instances and outlive this activity.
     */
    public static List<String> updateNotes = new ArrayList<>();

    //供外部回调类调用
    public static void doActivate(StartActivity activity) {
        activity.activate();
    }

    public static void doOpenAppSettings(StartActivity activity) {
        activity.openAppSettings();
    }

    @Override
    public void initViews() {
        requestPermissions();
    }

    public final void activate() {
        Map<String,Object> map=new HashMap<>();
        map.put("source",Constants.SOURCE);
        // Falls back to "0" when no user id is stored.
        map.put("user_id", ShareUtils.getString(this,"userid","0"));
        map.put("meid",Constants.getMeid(this));
        map.put("az_version",Constants.getAppVersion(this));
        map.put("channel_id", ChannelUtil.getChannel(this,defaultChannel));

        // Always uses the fixed Constants.BASE_URL, unlike the search screen, which reads the
        // "base" preference. It also replaces the shared APP client fields.
        APP.requestHelper = TrustRetrofit.Companion.init(this, Constants.BASE_URL);
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.StartActivate(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map,"激活"))),new StartConfigCallback(this));
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        ImmersionBar statusBarUtils=ImmersionBar.with(this);
        statusBarUtils.navigationBarColor("#ffffff");
        statusBarUtils.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void requestPermissions() {
        // Below API 23 permissions are granted at install, so no runtime request is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(getApplicationContext()).permission(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale((context, data, executor) -> executor.execute())
                    .onGranted(data -> {
                        activate();
                    })
                    .onDenied(data -> {
                                // If a permission was refused for good, activation still goes
                                // ahead; otherwise the user sees the settings dialog.
                                if (AndPermission.hasAlwaysDeniedPermission(this, data)) {
                                    activate();
                                } else {
                                    showPermissionDialog();
                                }
                            }
                    )
                    .start();
        } else {
            activate();
        }
    }

    /**
     * 跳转至应用详情
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package",getPackageName(), null));
        // Request code 123 tags the result of the settings screen when it returns.
        startActivityForResult(intent, 123);
    }


    public final void showPermissionDialog() {
        permissionDialog =new AlertDialog.Builder(this)
                .setTitle("权限不可用")
                .setMessage("请在-应用设置-权限-中，允许APP获取权限")
                .setPositiveButton("立即开启", new StartDialogClickListener(this))
                .setNegativeButton("取消", new ExitDialogListener(this))
                .setCancelable(false)
                .show();
    }
}
