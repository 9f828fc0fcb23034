/*
 * Installs SmartRefreshLayout's default header and footer factories once, when the class loads. On
 * process start, onCreate stores the device state in Constants and starts CrashReport and JPush.
 * The static wxApi, requestHelper and requestServices slots are shared by the whole process, and
 * activities overwrite the last two before each request. The activities list is filled through
 * addActivity, and finishAll walks it.
 */
package com.velnofen.cartoon1119;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.refresh.ClassicsFooterFactory;
import app.refresh.ClassicsHeaderFactory;
import app.refresh.Constants;

import trust.modular.TrustRetrofit;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedList;
import java.util.List;

public class APP extends Application {
    //SmartRefreshLayout用到的静态代码块
    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterFactory());
    }

    /**
     * BaseActivity.onCreate appends each activity here through addActivity; finishAll calls finish
     * on them in the order they were added.
     */
    public List<Activity> activities = new LinkedList<>();
    public static APP instance;

    /**
     * Builds an APP with new only when the static field is still null; after that, later calls
     * return the same object.
     */
    public static APP getInstance() {
        if (instance == null) {
            instance = new APP();
        }
        return instance;
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Constants.deviceState = Constants.readDeviceState(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "", false);

        //关闭调试模式
        JPushInterface.setDebugMode(false);
        //初始化
        JPushInterface.init(this);
    }


    //微信
    public static IWXAPI wxApi;
    //用于数据封装的请求对象
    public static TrustRetrofit requestHelper;
    //用于网络请求的接口对象
    public static RequestServices requestServices;
}
