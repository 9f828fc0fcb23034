/*
 * Handles the reply to adding a comment on the detail screen: a code of 1 posts a
 * CommentToastRunnable to the UI thread through the fragment's activity, and an error whose
 * message contains "after 15000ms" is passed to Constants.handleTimeout with that activity.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

import app.refresh.Constants;
import trust.modular.CallBack;

@SuppressWarnings({"ConstantConditions", "CanBeFinal"})
public class CommentAddObserver extends CallBack<BaseEntity>{

    public final DetailOneFragment fragment;

    public CommentAddObserver(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Replies with any other code show nothing.
        if (baseEntity.getCode() == 1) {
            fragment.getActivity().runOnUiThread(new CommentToastRunnable(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
    }
}
