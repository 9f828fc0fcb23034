package app.cartoon.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

import app.dialog.InputDialog;

/**
 * 评论列表要用到的点击事件
 */
public class CommentChildClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fragment that holds the comments and performs the like and reply actions.
     */
    public final DetailOneFragment fragment;
    /**
     * Passed unchanged to likeComment for each like.
     */
    public final com.wx.goodview.GoodView likeHelper;
    /** The comment that the like toggle count's parity tracks, i.e. the one pressed last. */
    public DetailEntity.CommentBean pressed;

    public CommentChildClickListener(DetailOneFragment fragment, com.wx.goodview.GoodView likeHelper) {
        this.fragment = fragment;
        this.likeHelper = likeHelper;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Views with other ids are ignored.
        switch (view.getId()) {
            case R.id.ll_good:
                //点赞评论
                ImageView imgGood = view.findViewById(R.id.img_good);
                TextView tvGoodCount = view.findViewById(R.id.tv_goodcount);
                // The like toggle count's parity is the like state of the last pressed comment, odd while
                // it is liked. Pressing another comment keeps the last one's state and sets the
                // count to 1 when the new one is already liked and to 2 otherwise.
                DetailEntity.CommentBean comment = fragment.getComments().get(position);
                if (comment != pressed) {
                    if (pressed != null) {
                        pressed.is_like = fragment.getLikeToggles() % 2;
                    }
                    pressed = comment;
                    if (fragment.getComments().get(position).getIs_like() == 1) {
                        fragment.setLikeToggles(1);
                    } else {
                        fragment.setLikeToggles(2);
                    }
                }
                fragment.likeComment(fragment.getComments().get(position).getComment_id() + "", imgGood, likeHelper, tvGoodCount);
                break;
            case R.id.ll_comment:

                //回复评论
                InputDialog dialog = new InputDialog(fragment.getActivity(), R.style.dialog_center);
                dialog.show();
                dialog.setCallback(new ReplySubmitCallback(this, position));
                break;
        }
    }
}
