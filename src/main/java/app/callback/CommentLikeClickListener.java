package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.CommentListActivity;
import com.velnofen.cartoon1119.entity.DetailCommentEntity;

import com.wx.goodview.GoodView;

/** 点赞点击事件 */
public class CommentLikeClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CommentListActivity activity;
    public final GoodView helper;
    /** The reply that page's parity tracks, i.e. the one pressed last. */
    public DetailCommentEntity.ListBean pressed;

    /**
     * The helper is kept so it can be passed on to likeComment.
     */
    public CommentLikeClickListener(CommentListActivity commentListActivity, GoodView helper) {
        this.activity = commentListActivity;
        this.helper = helper;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the like area reacts; other child views fall through with no effect.
        switch (view.getId()) {
            case R.id.ll_good:
                final TextView countView = view.findViewById(R.id.tv_goodcount);
                ImageView goodIcon = view.findViewById(R.id.img_good);
                // Page is used as a like/unlike toggle for the last pressed item, odd while it is
                // liked. Pressing another item keeps the last one's state and seeds page from the
                // new one: 1 when it is already liked, 2 when it is not.
                DetailCommentEntity.ListBean comment = CommentListActivity.getCommentList(activity).get(position);
                if (comment != pressed) {
                    if (pressed != null) {
                        pressed.is_like = CommentListActivity.getPage(activity) % 2;
                    }
                    pressed = comment;
                    if (CommentListActivity.getCommentList(activity).get(position).getIs_like() == 1) {
                        CommentListActivity.setPage(activity, 1);
                    } else {
                        CommentListActivity.setPage(activity, 2);
                    }
                }
                // The comment id goes as a string together with the views to update when the like
                // request succeeds.
                activity.likeComment(CommentListActivity.getCommentList(activity).get(position).getComment_id() + "", goodIcon, helper, countView);
                break;
        }
    }
}
