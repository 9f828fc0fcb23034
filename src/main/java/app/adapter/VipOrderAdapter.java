/*
 * Lists VIP purchase records. Each row shows the card name chosen from vip_type, the amount paid
 * with a minus sign, and the payment time.
 */
package app.adapter;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipOrderAdapter extends BaseQuickAdapter<CZEntity, BaseViewHolder> {
    public VipOrderAdapter(int layoutResId, List<CZEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CZEntity item) {
        String cardName="";
        // Types 1 to 4 map to the day, month, quarter and year card names, in that order.
        if(item.getVip_type()==1){
            cardName="会员日卡";
            holder.setText(R.id.tv_title,cardName);
        }else if(item.getVip_type()==2){
            cardName="会员月卡";
            holder.setText(R.id.tv_title,cardName);
        }else if(item.getVip_type()==3){
            cardName="会员季卡";
            holder.setText(R.id.tv_title,cardName);
        }else if(item.getVip_type()==4){
            cardName="会员年卡";
            holder.setText(R.id.tv_title,cardName);
        }
        // The amount is shown as spent, so a number of 25 gives -25元.
        holder.setText(R.id.tv_coin,"-"+item.getNumber()+"元");
        // Joining with "" turns a null payment time into the text null.
        holder.setText(R.id.tv_time,item.getPay_time()+"");
    }
}
