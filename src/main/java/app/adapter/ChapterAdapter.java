package app.adapter;

import android.view.View;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ChapterEntity;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class ChapterAdapter extends f_2<ChapterEntity.ListBean, h_2> {
    public ChapterAdapter(int layoutResId, List<ChapterEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, ChapterEntity.ListBean bean) {
        holder.a(R.id.tv_catalog,bean.getName());
        // Type 1 chapters hide the lock icon; every other type shows it, and both branches set it
        // so recycled rows stay right.
        if (bean.getType()==1) {
            holder.d(R.id.img_suo).setVisibility(View.GONE);
        }else {
            holder.d(R.id.img_suo).setVisibility(View.VISIBLE);
        }
    }
}
