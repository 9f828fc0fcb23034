// Stand-in for the QQ Open SDK (com.tencent.tauth.UiError), which no registry here serves.
// Sign-in/share service: not rebuilt; only the members this app calls.
package com.tencent.tauth;

/** Error reported to IUiListener.onError. */
public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
