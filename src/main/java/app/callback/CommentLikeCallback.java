/*
 * Applies the server's answer to a like press on a comment reply, flipping the heart icon and its
 * count on screen. The activity's page value serves as the toggle: an even page means the reply is
 * not liked yet, so it gets liked, and an odd page unlikes it. CommentLikeClickListener seeds that
 * page before the request is sent.
 */
package app.callback;

import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;

import app.refresh.Constants;
import trust.modular.CallBack;
import com.wx.goodview.GoodView;

/**
 * 评论点赞回调
 */
public class CommentLikeCallback extends CallBack<BaseEntity> {
    public final CommentListActivity activity;
    public final GoodView helper;
    public final ImageView goodIcon;
    public final TextView countView;

    public CommentLikeCallback(CommentListActivity activity, GoodView helper, ImageView goodIcon, TextView countView) {
        this.activity = activity;
        this.helper = helper;
        this.goodIcon = goodIcon;
        this.countView = countView;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Only code 1 changes the screen; any other code leaves the icon, count and page as they
        // were.
        if (baseEntity.getCode() == 1) {
            // Seeded at 2 for an unliked reply: even, so it is liked, the count goes from 5 to 6
            // and page becomes 3; the next press is odd and unlikes it, back to 5.
            if (CommentListActivity.getPage(activity) % 2 == 0) {
                helper.setImage(R.mipmap.detail_comment_ingood);
                helper.show(goodIcon);
                goodIcon.setImageResource(R.mipmap.detail_comment_ingood);
                // The count text must parse as an integer, since it is read back and adjusted by
                // one.
                countView.setText((Integer.parseInt(countView.getText().toString()) + 1) + "");
            } else {
                goodIcon.setImageResource(R.mipmap.detail_comment_good);
                countView.setText((Integer.parseInt(countView.getText().toString()) - 1) + "");
            }
            // Advancing page after each success is what makes the next press take the opposite
            // branch.
            CommentListActivity.incrementPage(activity);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a message containing "after 15000ms" shows the timeout notice; a null message or
        // any other failure is ignored.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
    }
}
