/*
 * Reacts to the reply-post response for DetailOneFragment: an accepted reply shows a confirmation
 * toast, and a 15-second timeout shows the timeout tip.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Result handler for posting a reply to a comment; code 1 means accepted.
 */
public class ReplyAddCallback extends CallBack<BaseEntity> {
    public final DetailOneFragment fragment;

    public ReplyAddCallback(DetailOneFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // The toast is posted through runOnUiThread, so it appears on the main thread whichever
        // thread delivers the result; any other code shows nothing.
        if (baseEntity.getCode() == 1) fragment.getActivity().runOnUiThread(new ReplyToastRunnable(this));
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(fragment.getActivity());
        }
    }
}
