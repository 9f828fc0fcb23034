/*
 * Lists VIP plans with title, description and price in yuan. The plan whose type is "1" gets the
 * czprice_in background and every other plan gets czprice_un.
 */
package app.adapter;

import android.widget.LinearLayout;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.VIPEnetity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipAdapter extends BaseQuickAdapter<VIPEnetity.ListBean, BaseViewHolder> {
    public VipAdapter(int layoutResId, List<VIPEnetity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, VIPEnetity.ListBean bean) {
        LinearLayout ll_bg = holder.getView(R.id.ll_bg);
        // This is a string compare, so getType() must be non-null. Both branches set the
        // background, so a recycled row drops another plan's highlight.
        if (bean.getType().equals("1")) {
            ll_bg.setBackgroundResource(R.drawable.czprice_in);
        } else {
            ll_bg.setBackgroundResource(R.drawable.czprice_un);
        }
        holder.setText(R.id.tv_title, bean.getTitle() + "");
        holder.setText(R.id.tv_detail, bean.getDesc() + "");
        // A price of 30 shows as 30元.
        holder.setText(R.id.tv_money, bean.getPrice() + "元");
    }
}
