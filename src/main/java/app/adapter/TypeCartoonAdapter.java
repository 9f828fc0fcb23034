/*
 * Binds one comic per row on the category page: a rounded cover plus the name and latest-chapter
 * text, with no author or labels.
 */
package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//分类页漫画列表
public class TypeCartoonAdapter extends BaseQuickAdapter<MoreEntity, BaseViewHolder> {
    public TypeCartoonAdapter(int layoutResId, List<MoreEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MoreEntity bean) {
        ImageView img_icon = holder.getView(R.id.img_icon);
        TheUtils.loadRound_CenterCrop_Image(mContext, bean.getCover(), img_icon, 10);
        holder.setText(R.id.tv_name, bean.getName() + "");//漫画名称
        // The chapter value goes to setText unconverted, unlike the name, which is joined with "".
        holder.setText(R.id.tv_update,  bean.getLast_update_chapter());//漫画状态
    }
}
