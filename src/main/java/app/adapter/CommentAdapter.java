/*
 * Binds one book comment per row: the like icon for the liked state, user name, creation time,
 * text, reply and like counts, and a circular avatar. Taps on the like and comment areas are
 * registered as child clicks. The screen that owns the adapter handles them through its
 * item-child-click listener, which gets the row position.
 */
package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BookCommentListEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentAdapter extends BaseQuickAdapter<BookCommentListEntity.ListBean, BaseViewHolder> {
    public CommentAdapter(int layoutResId, List<BookCommentListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BookCommentListEntity.ListBean bean) {
        // Both states set the icon, so a recycled row never keeps the liked icon of its earlier item.
        if (bean.getIs_like() == 1) {
            ImageView img_good = holder.getView(R.id.img_good);
            img_good.setImageResource(R.mipmap.detail_comment_ingood);
        } else {
            holder.setImageResource(R.id.img_good, R.mipmap.detail_comment_good);
        }
        holder.setText(R.id.tv_name, bean.getUsername());
        holder.setText(R.id.tv_dete, bean.getCreated_at());
        holder.setText(R.id.tv_comment, bean.getContent() + "");
        // Counts are joined with "" so they arrive as text. An int passed straight to setText
        // would select the overload that takes a string resource id.
        holder.setText(R.id.tv_commentcount, bean.getComments() + "");
        holder.setText(R.id.tv_goodcount, bean.getLikes() + "");
        // Clicks on ll_good and ll_comment are delivered to the adapter's
        // OnItemChildClickListener; no listener is set in this method.
        holder.addOnClickListener(R.id.ll_good);
        holder.addOnClickListener(R.id.ll_comment);
        ImageView img_head = holder.getView(R.id.img_head);
        // The avatar is loaded as a circle through TheUtils, using the adapter's mContext.
        TheUtils.loadCircleImageView(mContext, bean.getHead(), img_head);
    }
}
