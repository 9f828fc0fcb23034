/*
 * Receives the server's reply to ShareDialogFragment.reportShare. A success changes nothing on
 * screen, and a failure shows a tip only when it is the 15000 ms timeout.
 */
package app.dialog;

import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;

public class ShareRequestObserver extends trust.modular.CallBack<BaseEntity> {
    public final ShareDialogFragment host;

    public ShareRequestObserver(final ShareDialogFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(final BaseEntity baseEntity) {
        baseEntity.getCode();
    }

    @Override
    public void onError(final Throwable throwable) {
        // Only the 15000 ms timeout gives a tip.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            // Most share paths dismiss the dialog right after sending, so the fragment may be
            // detached here and getActivity() may return null.
            Constants.showTimeoutTip(host.getActivity());
        }
    }
}
