package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//首页更多
public class MoreLabelAdapter extends BaseQuickAdapter<MoreEntity, BaseViewHolder> {
    public MoreLabelAdapter(int layoutResId, List<MoreEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Same as TypeCartoonAdapter, plus the author and up to three labels.
     */
    @Override
    public void convert(BaseViewHolder holder, MoreEntity bean) {
        ImageView img_icon = holder.getView(R.id.img_icon);
        TheUtils.loadRound_CenterCrop_Image(mContext, bean.getCover(), img_icon, 10);
        holder.setText(R.id.tv_name, bean.getName() + "");//漫画名称
        holder.setText(R.id.tv_zz, bean.getAuthor() + "");//漫画作者
        holder.setText(R.id.tv_update,  bean.getLast_update_chapter());//漫画状态
        // Only one to three labels are shown, joined with spaces; with none or more than three,
        // tv_type is cleared so a recycled row drops its earlier labels.
        if (bean.getLabel().size() == 1) {
            holder.setText(R.id.tv_type, bean.getLabel().get(0));
        } else if (bean.getLabel().size() == 2) {
            holder.setText(R.id.tv_type, bean.getLabel().get(0) + " " + bean.getLabel().get(1));
        } else if (bean.getLabel().size() == 3) {
            holder.setText(R.id.tv_type, bean.getLabel().get(0) + " " + bean.getLabel().get(1) + " " + bean.getLabel().get(2));
        } else {
            holder.setText(R.id.tv_type, "");
        }
    }
}
