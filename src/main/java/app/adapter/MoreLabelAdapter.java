package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

//首页更多
public class MoreLabelAdapter extends f_2<MoreEntity, h_2> {
    public MoreLabelAdapter(int layoutResId, List<MoreEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Same as MoreAdapter, plus the author and up to three labels.
     */
    @Override
    public void a(h_2 holder, MoreEntity bean) {
        ImageView img_icon = holder.d(R.id.img_icon);
        TheUtils.loadRound_CenterCrop_Image(y, bean.getCover(), img_icon, 10);
        holder.a(R.id.tv_name, bean.getName() + "");//漫画名称
        holder.a(R.id.tv_zz, bean.getAuthor() + "");//漫画作者
        holder.a(R.id.tv_update,  bean.getLast_update_chapter());//漫画状态
        // Only one to three labels are shown, joined with spaces; with none or more than three,
        // tv_type keeps the recycled row's text.
        if (bean.getLabel().size() == 1) {
            holder.a(R.id.tv_type, bean.getLabel().get(0));
        } else if (bean.getLabel().size() == 2) {
            holder.a(R.id.tv_type, bean.getLabel().get(0) + " " + bean.getLabel().get(1));
        } else if (bean.getLabel().size() == 3) {
            holder.a(R.id.tv_type, bean.getLabel().get(0) + " " + bean.getLabel().get(1) + " " + bean.getLabel().get(2));
        } else {
            return;
        }
    }
}
