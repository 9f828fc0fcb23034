/*
 * Handles the reply to a collect toggle request on the reading screen. A success code flips the
 * collect icon and its label, and a timeout shows the shared timeout notice.
 */
package app.callback;

import android.graphics.drawable.Drawable;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;

public class CollectToggleCallback extends CallBack<BaseEntity> {
    public final ReadingActivity activity;

    public CollectToggleCallback(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Any code other than 1 leaves the icon and label as they are.
        if (baseEntity.getCode() == 1) {
            // Toggle the collect icon and label based on the icon currently shown
            Drawable.ConstantState state = activity.imgSc.getDrawable().getCurrent().getConstantState();
            Drawable.ConstantState insc = activity.getResources().getDrawable(R.mipmap.r_insc).getConstantState();
            // Comparing constant states tells whether the image now shown came from r_insc; if it
            // did, the icon switches to r_unsc with the plain label, otherwise to r_insc with the
            // collected label.
            if (state.equals(insc)) {
                activity.imgSc.setImageResource(R.mipmap.r_unsc);
                activity.tvHenshu.setText("收藏");
            } else {
                activity.imgSc.setImageResource(R.mipmap.r_insc);
                activity.tvHenshu.setText("已收藏");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Request timed out
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
    }
}
