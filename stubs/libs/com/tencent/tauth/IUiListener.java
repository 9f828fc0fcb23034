// Stand-in for the QQ Open SDK (com.tencent.tauth.IUiListener), which no registry here serves.
// Sign-in/share service: not rebuilt; only the members this app calls.
package com.tencent.tauth;

/** Outcome of a QQ login, share or API call. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
