/*
 * Receives the result of the user-info request that AuthListener starts after QQ authorisation.
 * Each outcome only writes a log or console line, and the response is not read.
 */
package app.dialog;

import android.util.Log;

public class UserInfoListener implements com.tencent.tauth.IUiListener {
    public final ShareDialogFragment.AuthListener parent;

    public UserInfoListener(final ShareDialogFragment.AuthListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
        System.out.println("分享成功");
    }

    @Override
    public void onComplete(Object response) {
        Log.e("ggg", "onComplete");
    }

    @Override
    public void onError(com.tencent.tauth.UiError uiError) {
        Log.e("ggg", "onError");
    }

}
