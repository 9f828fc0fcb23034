/*
 * Handles the reply to the detail page's advert stats request. Success is ignored, and only
 * timeout errors produce any reaction.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

import app.refresh.Constants;

/**
 * 详情页请求回调，成功时不做处理
 */
public class DetailAdvertStatsCallback extends trust.modular.CallBack<BaseEntity> {

    public final DetailOneFragment fragment;

    public DetailAdvertStatsCallback(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        baseEntity.getCode();
    }

    @Override
    public void onError(Throwable e) {
        // Errors with a null message or any other text are dropped without feedback.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
    }
}
