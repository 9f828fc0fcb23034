// Stand-in for the QQ Open SDK (com.tencent.connect.UserInfo), which no registry here serves.
// Sign-in/share service: not rebuilt; answers as on a device without QQ.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    /**
     * Fails at once on the calling thread, while the SDK fetches the profile over the network.
     */
    public void getUserInfo(IUiListener listener) {
        listener.onError(Tencent.qqNotInstalled());
    }
}
