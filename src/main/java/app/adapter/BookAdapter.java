package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TabEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class BookAdapter extends f_2<TabEntity.ListBean, h_2> {
    public BookAdapter(int layoutResId, List<TabEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, TabEntity.ListBean bean ) {
        holder.a(R.id.tv_bookname,bean.getName());
        // "更新至" is put before the latest chapter; a null chapter shows as "null".
        holder.a(R.id.tv_detail,"更新至 "+bean.getLast_update_chapter());
        ImageView img_bigbg = holder.d(R.id.img_bigbg);
        holder.a(R.id.tv_zz,bean.getAuthor()+"");//加载作者名字
        // Cover with corner radius 10, cropped to fill the view.
        TheUtils.loadRound_CenterCrop_Image(y,bean.getCover(),img_bigbg,10);
    }
}
