/*
 * Binds one reward-record row: the type picks the label and unit, and the rest is copied from the
 * item.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.AwardRecordEntity;

import java.util.List;

public class AwardRecordAdapter extends BaseQuickAdapter<AwardRecordEntity, BaseViewHolder> {
    public AwardRecordAdapter(int layoutResId, List<AwardRecordEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AwardRecordEntity item) {
        // Only type 1 is a 月票 reward; every other type shows the gift label, so a datum of 5
        // renders as "-5金币".
        if (item.getType() == 1) {
            helper.setText(R.id.tv_yptitle, "打赏月票");
            helper.setText(R.id.tv_yp, "-" + item.getDatum() + "月票");
        } else {
            helper.setText(R.id.tv_yptitle, "打赏礼物");
            helper.setText(R.id.tv_yp, "-" + item.getDatum() + "金币");
        }
        helper.setText(R.id.tv_time, item.getCreated_at() + "");
        // The name is wrapped in 《》, and a null name shows as 《null》.
        helper.setText(R.id.tv_sj, "《" + item.getName() + "》");
    }
}
