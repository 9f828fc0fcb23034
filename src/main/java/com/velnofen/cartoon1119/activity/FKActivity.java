/*
 * Feedback screen that checks the contact and message fields and then posts them, with the stored
 * user id, to the server. The view fields and click routing are filled in by
 * FKActivity_ViewBinding when ButterKnife.bind runs in initData, and onViewClicked picks the
 * action by view id. submitFeedback replaces the app-wide APP.requestHelper and
 * APP.requestServices before each request, so whatever uses them afterwards gets the client built
 * here. The stored WeChat and QQ values are shown as text and copied to the clipboard when tapped.
 */
package com.velnofen.cartoon1119.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

import com.gyf.immersionbar.ImmersionBar;
import trust.modular.TrustRetrofit;
import app.callback.FeedbackCallback;
import app.callback.FeedbackTextWatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * The view fields start out null and are assigned only by FKActivity_ViewBinding, so initViews
 * dereferences them only after the binding has run.
 */
public class FKActivity extends BaseActivity {
    public ImageView imgBack;
    public TextView tvTitle;
    public EditText etEmail;
    public EditText etText;
    public TextView tvCount;
    public TextView tvComit;
    public TextView tvQq;
    public TextView tvWx;

    // 供外部监听器触发提交反馈
    public static void startSubmitFeedback(FKActivity activity) {
        // Goes straight to the request without the empty-field checks that onViewClicked makes, so
        // callers reach submitFeedback with the fields as they are.
        activity.submitFeedback();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fk;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set when the base class's creation
        // code runs.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

        tvTitle.setText("意见反馈");

        addTextWatcher(etText);
        //显示微信信息
        tvWx.setText(ShareUtils.getString(FKActivity.this, "wx", ""));

        //显示qq信息
        tvQq.setText(ShareUtils.getString(FKActivity.this, "qq", ""));
    }

    @Override
    public void initData() {
        // Binding creates FKActivity_ViewBinding, which assigns every view field and attaches the
        // click listeners.
        ButterKnife.bind(this);
        // reset() clears earlier bar settings before the white status bar with dark icons is
        // applied.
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
            case R.id.tv_comit:
                // Trimming makes whitespace-only input count as empty, so "   " gives the toast.
                // The contact field is checked first, so at most one toast is shown per tap and
                // nothing is sent until both fields hold text.
                if (etEmail.getText().toString().trim().equals("")) {
                    ToastUtil.showTextToas(FKActivity.this, "联系方式不能为空");
                } else if (etText.getText().toString().trim().equals("")) {
                    ToastUtil.showTextToas(FKActivity.this, "反馈内容不能为空");
                } else {
                    submitFeedback();
                }

                break;
            case R.id.tv_wx:
                // Copies the trimmed label text, so surrounding spaces from the stored value are
                // dropped.
                copyToClipboard(tvWx.getText().toString().trim());
                break;
            case R.id.tv_qq:
                copyToClipboard(tvQq.getText().toString().trim());
                break;
        }
    }

    public final void addTextWatcher(EditText etText) {
        // Each call adds another watcher, so calling this twice on the same field makes both run
        // on every edit.
        etText.addTextChangedListener(new FeedbackTextWatcher(this, etText));
    }

    public final void submitFeedback() {
        Map<String, Object> params = new HashMap<>();
        // With no stored "userid" the request carries an empty user_id instead of leaving the key
        // out.
        params.put("user_id", ShareUtils.getString(FKActivity.this, "userid", ""));
        params.put("contact", etEmail.getText().toString().trim());
        params.put("text", etText.getText().toString().trim());
        //判断访问模式，调节接口地址
        if (ShareUtils.getString(this, "interface", "").equals("1")) {
            // Only the exact value "1" under "interface" selects the certificate-based client; any
            // other value, including a missing one (empty), uses the plain init with the stored
            // "base" address.
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(this, ShareUtils.getString(this, "base",""), true, "ssl.bks", "123456");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(this, ShareUtils.getString(this, "base",""));
        }
        // The service proxy is rebuilt from the new helper, so the call below goes through the
        // client that was just chosen.
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // HttpHelper.OnMap wraps the params with a label before the helper turns them into request
        // bodies, and FeedbackCallback handles the response.
        APP.requestHelper.execute(APP.requestServices.userback(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "用户反馈"))), new FeedbackCallback(FKActivity.this));
    }

    public final boolean copyToClipboard(String content) {
        // Starts at false and becomes true only after the clip is set and the toast is shown, so
        // any exception on the way returns false without a message.
        boolean success = false;
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showTextToas(FKActivity.this, "复制成功");
            success = true; // 复制成功
        } catch (Exception e) {
            // 复制失败
        }
        return success;
    }
}
