package app.cartoon.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.wx.goodview.GoodView;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * Result handler for a comment like request; on success it toggles the like icon and count shown
 * in the liked comment's row.
 */
public class CommentLikeCallback extends CallBack<BaseEntity> {
    public final DetailOneFragment fragment;
    public final GoodView likeHelper;
    public final ImageView imgGood;
    public final TextView tvGoodCount;

    public CommentLikeCallback(DetailOneFragment fragment, GoodView likeHelper, ImageView imgGood, TextView tvGoodCount) {
        this.fragment = fragment;
        this.likeHelper = likeHelper;
        this.imgGood = imgGood;
        this.tvGoodCount = tvGoodCount;
    }

    @Override
    public void onError(Throwable throwable) {
        // Only errors whose message mentions the 15000 ms limit show the timeout tip; all other
        // failures are silently dropped.
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(fragment.getActivity());
        }
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            // An even like toggle count means the tap liked the comment and an odd one means it unliked
            // it, so the count must advance once per success.
            if (DetailOneFragment.getLikeToggles(fragment) % 2 == 0) {
                // 动画转图
                likeHelper.setImage(R.mipmap.detail_comment_ingood);
                // 动画图标
                likeHelper.show(imgGood);
                // 点赞成功显示图片
                imgGood.setImageResource(R.mipmap.detail_comment_ingood);
                // 点赞数+1
                tvGoodCount.setText((Integer.parseInt(tvGoodCount.getText().toString()) + 1) + "");
            } else {
                imgGood.setImageResource(R.mipmap.detail_comment_good);
                // Assumes the count text is a plain integer; any other text makes parseInt throw.
                tvGoodCount.setText((Integer.parseInt(tvGoodCount.getText().toString()) - 1) + "");
            }
            // Advancing only on code 1 keeps the like/unlike parity in step with the server.
            DetailOneFragment.nextLikeToggles(fragment);
        }

    }
}
