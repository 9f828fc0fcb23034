package app.adapter;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

//金币记录
public class RechargeRecordAdapter extends f_2<CZEntity, h_2> {
    public RechargeRecordAdapter(int layoutResId, List<CZEntity> data) {
        super(layoutResId, data);
    }


    @Override
    public void a(h_2 holder, CZEntity item) {
        // Shows the amount with a plus sign, e.g. 100 shows as "+100".
        holder.a(R.id.tv_coin,"+"+item.getNumber());
        holder.a(R.id.tv_time,item.getPay_time()+"");
    }
}
