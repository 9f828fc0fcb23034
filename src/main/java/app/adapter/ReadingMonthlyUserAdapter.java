/*
 * Binds one ReadingEntity.MonthlysUserBean row: a circular avatar from head, the user name in
 * tv_name and the monthlys count in tv_yp. It repeats DetailMonthlyUserAdapter's code for a
 * different item type.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ReadingEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class ReadingMonthlyUserAdapter extends BaseQuickAdapter<ReadingEntity.MonthlysUserBean, BaseViewHolder> {

    public ReadingMonthlyUserAdapter(int layoutResId, List<ReadingEntity.MonthlysUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReadingEntity.MonthlysUserBean item) {
        ImageView img_head = helper.getView(R.id.img_head);
        TheUtils.loadCircleImageView(mContext, item.getHead(), img_head);
        helper.setText(R.id.tv_name, item.getUsername() + "");
        // Appending "" turns the count into a string before it reaches setText.
        helper.setText(R.id.tv_yp, item.getMonthlys() + "");
    }
}
