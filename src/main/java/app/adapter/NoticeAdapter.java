/*
 * Lists home-page notices, one per row, as a numbered title with the notice intro below it.
 */
package app.adapter;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.IndexEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoticeAdapter extends BaseQuickAdapter<IndexEntity.NoticeBean, BaseViewHolder> {
    public NoticeAdapter(int layoutResId, List<IndexEntity.NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IndexEntity.NoticeBean bean) {
        // Addition runs first, so adapter position 2 plus 1 gives 3 before the join, which yields
        // 3、 and the name. Header views, if any, count in this position.
        holder.setText(R.id.tv_title,holder.getAdapterPosition()+1+"、"+bean.getName());
        holder.setText(R.id.tv_text,bean.getIntro()+"");
    }
}
