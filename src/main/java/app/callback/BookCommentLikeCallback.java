package app.callback;

import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.BookCommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;
import com.wx.goodview.GoodView;

/**
 * Applies a like or unlike reply to one comment row. On code 1 it picks the direction from the
 * parity of the activity's page counter and updates the icon and count text. It then increments
 * page so the next press toggles the other way. The icon, count view and GoodView are the ones
 * handed to the constructor. Failures only show a timeout tip.
 */
public class BookCommentLikeCallback extends CallBack<BaseEntity> {
    public final BookCommentListActivity activity;
    public final GoodView goodView;
    public final ImageView likeIcon;
    public final TextView countView;

    public BookCommentLikeCallback(BookCommentListActivity activity, GoodView goodView,
                                ImageView likeIcon, TextView countView) {
        this.activity=activity;
        this.goodView=goodView;
        this.likeIcon=likeIcon;
        this.countView=countView;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        //成功事件
        if (baseEntity.getCode() == 1) {
            // 偶数表示点赞，奇数表示取消点赞
            if (BookCommentListActivity.getPage(activity) % 2 == 0) {
                // The GoodView is given the liked icon before the view itself is updated.
                goodView.setImage(R.mipmap.detail_comment_ingood);
                goodView.show(likeIcon);
                likeIcon.setImageResource(R.mipmap.detail_comment_ingood);
                // The count is parsed from the shown text, e.g. "12" becomes "13". The text must
                // hold a plain integer, or parseInt throws.
                countView.setText((Integer.parseInt(countView.getText().toString()) + 1) + "");
            } else {
                likeIcon.setImageResource(R.mipmap.detail_comment_good);
                countView.setText((Integer.parseInt(countView.getText().toString()) - 1) + "");
            }
            // Incrementing flips parity, e.g. page 2 becomes 3, so a second success on the same
            // comment takes the unlike branch.
            BookCommentListActivity.incrementPage(activity);
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (ex.getMessage() != null && ex.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
    }

}
