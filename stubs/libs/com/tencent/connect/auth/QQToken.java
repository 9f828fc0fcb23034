// Stand-in for the QQ Open SDK (com.tencent.connect.auth.QQToken), which no registry here serves.
// Sign-in/share service: not rebuilt; only the members this app calls.
package com.tencent.connect.auth;

/** The open id and access token handed to Tencent. */
public class QQToken {
    private String openId;
    private String accessToken;
    private String expiresIn;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Only stored: there are no getters here, unlike the SDK's QQToken.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}
