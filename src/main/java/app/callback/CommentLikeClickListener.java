package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.CommentListActivity;

import com.wx.goodview.GoodView;

/** 点赞点击事件 */
public class CommentLikeClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CommentListActivity activity;
    public final GoodView helper;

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
                // Page is used as a like/unlike toggle. It is seeded only while below 2: 1 when
                // the item is already liked, 2 when it is not.
                if (CommentListActivity.getPage(activity) < 2) {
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
