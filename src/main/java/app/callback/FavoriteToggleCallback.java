/*
 * Handles the reply to a favorite request from DetailActivity: when the code is 1 it flips the
 * favorite icon and label to the opposite of what the icon now shows. A timeout message shows the
 * timeout tip, and any other error is dropped.
 */
package app.callback;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * 收藏/取消收藏 请求回调。
 */
public class FavoriteToggleCallback extends CallBack<BaseEntity> {
    public final DetailActivity activity;

    public FavoriteToggleCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        // Any code other than 1 leaves the icon and label as they are.
        if (entity.getCode() == 1) {
            // The current state is read from the icon itself, by comparing its drawable's constant
            // state with that of in_sc; a match flips to un_sc, anything else flips to in_sc.
            if (activity.imgSc.getDrawable().getCurrent().getConstantState()
                    .equals(activity.getResources().getDrawable(R.mipmap.in_sc).getConstantState())) {
                activity.imgSc.setImageResource(R.mipmap.un_sc);
                activity.tvSc.setText("收藏");
            } else {
                activity.imgSc.setImageResource(R.mipmap.in_sc);
                activity.tvSc.setText("已收藏");
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The message is checked for null before contains is called.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
    }
}
