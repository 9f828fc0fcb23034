package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

//首页更多
public class MoreAdapter extends f_2<MoreEntity, h_2> {
    public MoreAdapter(int layoutResId, List<MoreEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Binds only the cover, name and latest chapter; the author and labels are not shown.
     */
    @Override
    public void a(h_2 holder, MoreEntity bean) {
        ImageView img_icon = holder.d(R.id.img_icon);
        // Cover with corner radius 10, cropped to fill the view.
        TheUtils.loadRound_CenterCrop_Image(y, bean.getCover(), img_icon, 10);
        holder.a(R.id.tv_name, bean.getName() + "");//漫画名称
        // Passed without + "", so a null chapter is not turned into the text "null" here.
        holder.a(R.id.tv_update,  bean.getLast_update_chapter());//漫画状态
    }
}
