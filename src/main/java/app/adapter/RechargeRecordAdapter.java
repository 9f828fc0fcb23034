/*
 * Lists coin recharge records, one per row, as an amount with a plus sign and its payment time.
 */
package app.adapter;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//金币记录
public class RechargeRecordAdapter extends BaseQuickAdapter<CZEntity, BaseViewHolder> {
    public RechargeRecordAdapter(int layoutResId, List<CZEntity> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder holder, CZEntity item) {
        // The plus sign is added here, so a number of 50 shows as +50.
        holder.setText(R.id.tv_coin,"+"+item.getNumber());
        // Joining with "" turns a null payment time into the text null before it reaches setText.
        holder.setText(R.id.tv_time,item.getPay_time()+"");
    }
}
