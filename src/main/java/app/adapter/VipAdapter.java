package app.adapter;

import android.widget.LinearLayout;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.VIPEnetity;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class VipAdapter extends f_2<VIPEnetity.ListBean, h_2> {
    public VipAdapter(int layoutResId, List<VIPEnetity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, VIPEnetity.ListBean bean) {
        LinearLayout ll_bg = holder.d(R.id.ll_bg);
        // "1" marks the chosen plan; a null type throws.
        if (bean.getType().equals("1")) {
            ll_bg.setBackgroundResource(R.drawable.czprice_in);
        } else {
            ll_bg.setBackgroundResource(R.drawable.czprice_un);
        }
        holder.a(R.id.tv_title, bean.getTitle() + "");
        holder.a(R.id.tv_detail, bean.getDesc() + "");
        // The price is shown with the yuan sign appended.
        holder.a(R.id.tv_money, bean.getPrice() + "元");
    }
}
