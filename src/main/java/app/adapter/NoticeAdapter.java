package app.adapter;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.IndexEntity;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class NoticeAdapter extends f_2<IndexEntity.NoticeBean, h_2> {
    public NoticeAdapter(int layoutResId, List<IndexEntity.NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, IndexEntity.NoticeBean bean) {
        // Numbers notices from 1, e.g. position 0 shows "1、" and then the name.
        holder.a(R.id.tv_title,holder.g()+1+"、"+bean.getName());
        holder.a(R.id.tv_text,bean.getIntro()+"");
    }
}
