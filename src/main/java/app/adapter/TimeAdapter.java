package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TimeEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class TimeAdapter extends f_2<TimeEntity.UnderBean, h_2> {
    public TimeAdapter(int layoutResId, List<TimeEntity.UnderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, TimeEntity.UnderBean bean) {
        ImageView img_bg = holder.d(R.id.img_bg);
        // Cover with corner radius 10, cropped to fill the view.
        TheUtils.loadRound_CenterCrop_Image(y,bean.getCover(),img_bg,10);
        holder.a(R.id.tv_name,bean.getName()+"");
        // Author text goes into tv_detail; a null author shows as "null".
        holder.a(R.id.tv_detail,bean.getAuthor()+"");
    }
}
