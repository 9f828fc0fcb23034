/*
 * Shows one chapter name per row in a catalog list, and shows or hides the lock icon img_suo by
 * the chapter's type.
 */
package app.adapter;

import android.view.View;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ChapterEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChapterAdapter extends BaseQuickAdapter<ChapterEntity.ListBean, BaseViewHolder> {
    public ChapterAdapter(int layoutResId, List<ChapterEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ChapterEntity.ListBean bean) {
        holder.setText(R.id.tv_catalog,bean.getName());
        // Only type 1 hides img_suo, and every other type shows it. Both branches set the
        // visibility, so a recycled row never keeps the previous chapter's state.
        if (bean.getType()==1) {
            holder.getView(R.id.img_suo).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.img_suo).setVisibility(View.VISIBLE);
        }
    }
}
