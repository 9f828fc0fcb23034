/*
 * Binds one comment of a comment list. The like icon follows is_like, the user name, date, text
 * and like count are filled in, and the avatar loads as a circle. Taps on ll_good are routed
 * through the adapter's child-click listener, so the hosting screen handles liking by row
 * position.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.DetailCommentEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<DetailCommentEntity.ListBean, BaseViewHolder> {
    public CommentListAdapter(int layoutResId, List<DetailCommentEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DetailCommentEntity.ListBean item) {
        // Both states set the icon, so a recycled row never keeps the liked icon of its earlier item.
        if (item.getIs_like() == 1) {
            ImageView img_good = helper.getView(R.id.img_good);
            img_good.setImageResource(R.mipmap.detail_comment_ingood);
        } else {
            helper.setImageResource(R.id.img_good, R.mipmap.detail_comment_good);
        }
        // ll_comment is hidden on every row, and no click listener is added for it; only ll_good
        // reports taps.
        helper.getView(R.id.ll_comment).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_dete, item.getCreated_at());
        helper.setText(R.id.tv_comment, item.getContent() + "");
        helper.setText(R.id.tv_goodcount, item.getLikes() + "");
        helper.addOnClickListener(R.id.ll_good);

        ImageView img_head = helper.getView(R.id.img_head);
        TheUtils.loadCircleImageView(mContext, item.getHead(), img_head);
    }
}
