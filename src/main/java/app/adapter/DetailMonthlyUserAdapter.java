/*
 * Binds one DetailEntity.MonthlysUserBean row with no other formatting: a circular avatar from
 * head, the user name in tv_name, and the monthlys count in tv_yp.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class DetailMonthlyUserAdapter extends BaseQuickAdapter<DetailEntity.MonthlysUserBean, BaseViewHolder> {

    public DetailMonthlyUserAdapter(int layoutResId, List<DetailEntity.MonthlysUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DetailEntity.MonthlysUserBean item) {
        ImageView img_head = helper.getView(R.id.img_head);
        TheUtils.loadCircleImageView(mContext, item.getHead(), img_head);
        helper.setText(R.id.tv_name, item.getUsername() + "");
        // Appending "" turns the count into a string before it reaches setText.
        helper.setText(R.id.tv_yp, item.getMonthlys() + "");
    }
}
