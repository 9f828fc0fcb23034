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
 * in the fragment's header.
 */
public class CommentLikeCallback extends CallBack<BaseEntity> {
    public final DetailOneFragment fragment;
    public final GoodView zanPicture;
    public final ImageView mIvPraise;
    public final TextView mTvTopPraiseNum;

    public CommentLikeCallback(DetailOneFragment fragment, GoodView zanPicture, ImageView mIvPraise, TextView mTvTopPraiseNum) {
        this.fragment = fragment;
        this.zanPicture = zanPicture;
        this.mIvPraise = mIvPraise;
        this.mTvTopPraiseNum = mTvTopPraiseNum;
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
    public void onSuccess(BaseEntity o) {
        if (o.getCode() == 1) {
            // An even like toggle count means the tap liked the comment and an odd one means it unliked
            // it, so the count must advance once per success.
            if (DetailOneFragment.getLikeToggles(fragment) % 2 == 0) {
                // 动画转图
                zanPicture.setImage(R.mipmap.detail_comment_ingood);
                // 动画图标
                zanPicture.show(mIvPraise);
                // 点赞成功显示图片
                mIvPraise.setImageResource(R.mipmap.detail_comment_ingood);
                // 点赞数+1
                mTvTopPraiseNum.setText((Integer.parseInt(mTvTopPraiseNum.getText().toString()) + 1) + "");
            } else {
                mIvPraise.setImageResource(R.mipmap.detail_comment_good);
                // Assumes the count text is a plain integer; any other text makes parseInt throw.
                mTvTopPraiseNum.setText((Integer.parseInt(mTvTopPraiseNum.getText().toString()) - 1) + "");
            }
            // Advancing only on code 1 keeps the like/unlike parity in step with the server.
            DetailOneFragment.nextLikeToggles(fragment);
        }

    }
}
