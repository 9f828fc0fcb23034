/*
 * Bottom-sheet dialog for sharing to QQ, WeChat chat, WeChat timeline or QZone, or for copying a
 * share link. onCreateDialog sets the context to the host activity, restores the mode, creates the
 * WeChat and QQ clients, and wires all six views to onClick. onClick chooses the share method by
 * view id and by shareMode. Every share path calls reportShare, which rebuilds the app-wide
 * Retrofit helper and posts a share record. QQ and QZone results come back through AuthListener,
 * which relies on onActivityResult being forwarded.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.velnofen.cartoon1119.tools.Utils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.refresh.Constants;

public class ShareDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    /**
     * Set by the two-argument constructor, then replaced by getActivity() in onCreateDialog. The
     * QQ and QZone paths cast it to Activity, so it must hold an Activity when they run.
     */
    public Context context;
    /**
     * These views are bound in onCreateDialog(); they are null until the dialog has been created.
     */
    public LinearLayout qqShareLayout, wxShareLayout, qzoneShareLayout, wxTimelineLayout, copyLayout;

    public TextView finishText;
    /**
     * Created in initSdk, so it stays null until onCreateDialog has run.
     */
    public com.tencent.tauth.Tencent tencent;

    /**
     * Both texts are overwritten in onCreateDialog, either from the arguments or from built-in
     * defaults.
     */
    public String shareTitle = "";
    public String shareText = "";
    /**
     * 0 selects image sharing for QQ and WeChat; any other value shares a web page link instead.
     * It is saved under "mode" so the choice survives recreation.
     */
    public int shareMode = 0;

    /**
     * Assigned by AuthListener after a successful QQ authorisation.
     */
    public UserInfo userInfo;

    /**
     * Used when the framework recreates the fragment. Context then stays null until
     * onCreateDialog, and shareMode comes back from the saved state.
     */
    public ShareDialogFragment() {
    }

    /**
     * The mode is kept in a field, not in the arguments, so it is restored only through
     * onSaveInstanceState.
     */
    public ShareDialogFragment(Context context, int mode) {
        this.context = context;
        this.shareMode = mode;
    }

    /**
     * These static accessors let AuthListener reach the fragment's fields.
     */
    public static Context getAppContext(final ShareDialogFragment host) {
        return host.context;
    }

    /**
     * Returns the value just assigned, so a caller can chain on it.
     */
    public static UserInfo setUserInfo(final ShareDialogFragment host, final UserInfo userInfo) {
        return host.userInfo = userInfo;
    }

    public static com.tencent.tauth.Tencent getTencent(final ShareDialogFragment host) {
        return host.tencent;
    }

    public static UserInfo getUserInfo(final ShareDialogFragment host) {
        return host.userInfo;
    }

    public int sessionScene = SendMessageToWX.Req.WXSceneSession;
    public int timelineScene = SendMessageToWX.Req.WXSceneTimeline;

    public IWXAPI wxApi;

    /**
     * 0 sends WeChat shares to a chat session and 1 to the timeline. onClick sets it just before
     * calling either WeChat share method.
     */
    public int wxTarget = 0;

    /**
     * Passes activity results to the QQ SDK so it can call the AuthListener it was given. Nothing
     * is passed before initSdk has created the client.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencent != null) {
            tencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the WeChat transaction id, e.g. "img" followed by the current millisecond count. A
     * null prefix returns the bare count.
     */
    public final String withTimestamp(String prefix) {
        String timestamp =  System.currentTimeMillis() + "";
        if (prefix == null) {
            return timestamp;
        }
        return prefix + System.currentTimeMillis();
    }

    /**
     * Puts the text on the clipboard as a plain clip labelled "Label", shows a toast and closes
     * the dialog. Any exception, such as a null context before onCreateDialog, returns false and
     * leaves the dialog open.
     */
    public final boolean copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getAppContext(this)
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showTextToas(getAppContext(this), "复制成功");
            dismiss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateDialog so the mode outlives a configuration change.
        outState.putInt("mode", shareMode);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // From here on, getAppContext returns the host activity, as the casts in the QQ paths
        // require.
        context = getActivity();
        if (savedInstanceState != null) shareMode = savedInstanceState.getInt("mode");
        // Must run before any click is handled, since every share method uses wxApi or tencent.
        initSdk();
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getAppContext(this)).inflate(
                R.layout.dialog_bottom_share_layout, null);
        qqShareLayout = view.findViewById(R.id.ll_qq_share);
        wxShareLayout = view.findViewById(R.id.ll_weixin_share);
        qzoneShareLayout = view.findViewById(R.id.ll_kongjian);
        wxTimelineLayout = view.findViewById(R.id.ll_weixin);
        copyLayout = view.findViewById(R.id.ll_fz);

        finishText = view.findViewById(R.id.tv_finish);

        // With arguments present, both "title" and "text" are read, and a missing key leaves that
        // text null.
        if (getArguments() == null) {
            shareTitle = "非常好的漫画APP,内容丰富清晰，每日登陆可领多重奖励";
            shareText = "快点我上车啦~";
        } else {
            shareTitle = getArguments().getString("title");
            shareText = getArguments().getString("text");
        }

        // Every view routes to onClick, which tells them apart by id.
        finishText.setOnClickListener(this);
        wxTimelineLayout.setOnClickListener(this);
        qzoneShareLayout.setOnClickListener(this);
        qqShareLayout.setOnClickListener(this);
        wxShareLayout.setOnClickListener(this);
        copyLayout.setOnClickListener(this);


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//点击dialog外关闭dialog
        // These settings pin the dialog to the bottom of the screen at full width, with its height
        // set by the content.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        // QZone always shares a link whatever shareMode is, and copy always copies the stored
        // "ShareUrl" value.
        switch (v.getId()) {
            case R.id.ll_qq_share:
                if (shareMode == 0) {
                    shareImageToQq();
                } else {
                    shareWebToQq();
                }
                break;
            case R.id.ll_weixin_share:
                if (shareMode == 0) {
                    // wxTarget is set before the call because both WeChat methods read it to
                    // choose the scene.
                    wxTarget = 0;
                    shareImageToWeChat();
                } else {
                    wxTarget = 0;
                    shareWebToWeChat();
                }
                break;
            case R.id.ll_weixin:
                if (shareMode == 0) {
                    wxTarget = 1;
                    shareImageToWeChat();
                } else {
                    wxTarget = 1;
                    shareWebToWeChat();
                }
                break;
            case R.id.ll_kongjian:
                shareToQzone();
                break;
            case R.id.ll_fz:
                copyToClipboard(ShareUtils.getString(getAppContext(this), "ShareUrl", ""));
                break;
            case R.id.tv_finish:
                dismiss();
                break;
        }
    }

    /**
     * Shares a link card to QQ built from the title, summary, fixed image URL and stored share
     * URL, then reports the share and closes.
     */
    public final void shareWebToQq() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareTitle);
        params.putString("summary", shareText);
        params.putString("imageUrl", Constants.shareImageUrl);
        params.putString("targetUrl", ShareUtils.getString(getAppContext(this), "ShareUrl", ""));
        params.putString("appName", Constants.getAppName(getAppContext(this)));
        params.putInt("cflag", 0x7B);
        // The context is the host activity, set in onCreateDialog.
        Activity context = (Activity) getAppContext(this);
        tencent.shareToQQ(context, params, new AuthListener());

        reportShare();
        dismiss();
    }

    /**
     * Image mode: QQ is given the local file path in Constants.shareImagePath instead of a link.
     */
    public final void shareImageToQq() {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", Constants.shareImagePath);
        Activity context = (Activity) getAppContext(this);
        tencent.shareToQQ(context, params, new AuthListener());
        reportShare();
        dismiss();
    }

    /**
     * Records the share on the server for the stored user id. If the "interface" preference is
     * "1", the helper is built with the bundled "ssl.bks" certificate; otherwise it uses the plain
     * init. Either way APP.requestHelper and APP.requestServices are replaced app-wide.
     * ShareRequestObserver handles the reply.
     */
    public final void reportShare() {

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(getAppContext(this), "userid", ""));

        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = trust.modular.TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""),
                    true, "ssl.bks", "<keystore-password>");
        } else {
            APP.requestHelper = trust.modular.TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.share(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "分享"))),
                new ShareRequestObserver(this));
    }

    /**
     * The WeChat and QQ app ids come from stored preferences, with an empty default if they are
     * missing.
     */
    public final void initSdk() {
        wxApi = WXAPIFactory.createWXAPI(getAppContext(this), ShareUtils.getString(getActivity(), "wxid", ""), true);
        wxApi.registerApp(ShareUtils.getString(getActivity(), "wxid", ""));
        tencent = com.tencent.tauth.Tencent.createInstance(ShareUtils.getString(getActivity(), "qqid", ""), getAppContext(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // QZone
    ///////////////////////////////////////////////////////////////////////////

    public void shareToQzone() {
        // Unlike the other share paths, this one does not dismiss the dialog after reporting.
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", shareTitle);
        params.putString("summary", shareText);
        // QZONE分享内容的跳转URL
        params.putString("targetUrl", ShareUtils.getString(getAppContext(this), "ShareUrl", ""));
        // QZONE分享内容的图片地址URL
        final ArrayList<String> imagesUrl = new ArrayList<String>();
        imagesUrl.add(ShareUtils.getString(getAppContext(this), "ShareUrl", ""));
        params.putStringArrayList("imageUrl", imagesUrl);
        tencent.shareToQzone((Activity) getAppContext(this), params, new AuthListener());
        reportShare();
    }

    /**
     * Listener for QQ and QZone share calls. On completion it stores the returned openid and
     * access token on the QQ client, then starts a user-info request handled by UserInfoListener.
     */
    class AuthListener implements com.tencent.tauth.IUiListener {

        @Override
        public void onComplete(Object response) {
            Toast.makeText(getAppContext(ShareDialogFragment.this), "授权成功", Toast.LENGTH_SHORT).show();
            // The cast assumes the SDK answers with a JSONObject. A missing key throws
            // JSONException, which is printed, and userInfo is then left unset.
            JSONObject obj = (JSONObject) response;
            try {
                String openID = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                getTencent(ShareDialogFragment.this).setOpenId(openID);
                getTencent(ShareDialogFragment.this).setAccessToken(accessToken, expires);


                QQToken qqToken = getTencent(ShareDialogFragment.this).getQQToken();
                setUserInfo(ShareDialogFragment.this, new UserInfo(getAppContext(ShareDialogFragment.this), qqToken));
                getUserInfo(ShareDialogFragment.this).getUserInfo(new UserInfoListener(this));

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            Toast.makeText(getAppContext(ShareDialogFragment.this), "授权失败" + error.errorMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(getAppContext(ShareDialogFragment.this), "授权取消", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends the stored share URL to WeChat with the title, the text and a thumbnail from the logo2
     * mipmap. A wxTarget of 0 picks the chat scene; any other value picks the timeline.
     */
    public final void shareWebToWeChat() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ShareUtils.getString(getAppContext(this), "ShareUrl", "");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareText;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        msg.thumbData = Utils.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = withTimestamp("webpage");
        req.message = msg;
        req.scene = wxTarget == 0 ? sessionScene : timelineScene;
        wxApi.sendReq(req);

        reportShare();
        dismiss();
    }

    /**
     * Requires Constants.shareBitmap to be set and not yet recycled. It sends the full image with
     * a 120x120 scaled thumbnail.
     */
    public final void shareImageToWeChat() {
        WXImageObject imgObj = new WXImageObject(Constants.shareBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bmp = Bitmap.createScaledBitmap(Constants.shareBitmap, 120, 120, true);
        // The bitmap is recycled once the image object and thumbnail have been built, so a later
        // image share needs a fresh Constants.shareBitmap.
        Constants.shareBitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = withTimestamp("img");
        req.message = msg;
        req.scene = wxTarget == 0 ? sessionScene : timelineScene;
        req.userOpenId = "";
        wxApi.sendReq(req);
        reportShare();
        dismiss();
    }

}
