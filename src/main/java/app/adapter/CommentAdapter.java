package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.BookCommentListEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class CommentAdapter extends f_2<BookCommentListEntity.ListBean, h_2> {
    public CommentAdapter(int layoutResId, List<BookCommentListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, BookCommentListEntity.ListBean bean) {
        // Only the liked state sets the icon; an unliked recycled row keeps the liked icon from
        // its earlier item.
        if (bean.getIs_like() == 1) {
            ImageView img_good = holder.d(R.id.img_good);
            img_good.setImageResource(R.mipmap.detail_comment_ingood);
        }
        holder.a(R.id.tv_name, bean.getUsername());
        holder.a(R.id.tv_dete, bean.getCreated_at());
        holder.a(R.id.tv_comment, bean.getContent() + "");
        holder.a(R.id.tv_commentcount, bean.getComments() + "");
        holder.a(R.id.tv_goodcount, bean.getLikes() + "");
        // The like and comment areas send clicks to the adapter's child-click handling.
        holder.c(R.id.ll_good);
        holder.c(R.id.ll_comment);
        ImageView img_head = holder.d(R.id.img_head);
        // The avatar is loaded as a circle.
        TheUtils.loadCircleImageView(y, bean.getHead(), img_head);
    }
}
