/*
 * Binds one comment shown on the detail page: the like icon from is_like, then name, date, text,
 * reply count and like count, then a circular avatar. Both ll_good and ll_comment are registered
 * for child clicks. The hosting screen receives each tap with the row's position and tells liking
 * from replying by view id.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class DetailCommentAdapter extends BaseQuickAdapter<DetailEntity.CommentBean, BaseViewHolder> {
    public DetailCommentAdapter(int layoutResId, List<DetailEntity.CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DetailEntity.CommentBean item) {
        // Both states set the icon, so a recycled row never shows a stale liked state.
        if (item.getIs_like() == 1) {
            ImageView img_good = helper.getView(R.id.img_good);
            img_good.setImageResource(R.mipmap.detail_comment_ingood);
        } else {
            helper.setImageResource(R.id.img_good, R.mipmap.detail_comment_good);
        }
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_dete, item.getCreated_at());
        helper.setText(R.id.tv_comment, item.getContent() + "");
        // The counts get "" appended so they are set as text, and a null value shows as "null".
        helper.setText(R.id.tv_commentcount, item.getComments() + "");
        helper.setText(R.id.tv_goodcount, item.getLikes() + "");
        helper.addOnClickListener(R.id.ll_good);
        helper.addOnClickListener(R.id.ll_comment);
        ImageView img_head = helper.getView(R.id.img_head);
        TheUtils.loadCircleImageView(mContext, item.getHead(), img_head);
    }
}
