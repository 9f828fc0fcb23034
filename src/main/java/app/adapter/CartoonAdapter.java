package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.IndexEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

//首页动漫
public class CartoonAdapter extends f_2<IndexEntity.CartoonBean.ListBean, h_2> {
    public CartoonAdapter(int layoutResId, List<IndexEntity.CartoonBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds the cover, name and author of one cartoon.
     */
    @Override
    public void a(h_2 holder, IndexEntity.CartoonBean.ListBean bean) {
        ImageView img_bg = holder.d(R.id.img_bg);
        // Cover with corner radius 10, cropped to fill the view.
        TheUtils.loadRound_CenterCrop_Image(y,bean.getCover(),img_bg,10);
        holder.a(R.id.tv_name,bean.getName()+"");
        // A null author shows as "null" because of the + "".
        holder.a(R.id.tv_detail,bean.getAuthor()+"");
    }
}
