/*
 * Binds one RecBean of ShuJiaEntity to a tile. The cover goes through
 * TheUtils.loadRound_CenterCrop_Image with 10 as its last argument, and the name is set as text.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ShuJiaEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class BookRecommendAdapter extends BaseQuickAdapter<ShuJiaEntity.RecBean, BaseViewHolder> {

    public BookRecommendAdapter(int layoutResId, List<ShuJiaEntity.RecBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShuJiaEntity.RecBean item) {
        ImageView img_icon = helper.getView(R.id.img_icon);
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getCover(), img_icon, 10);
        // Appending "" makes the name a string even when it is null, which then shows as "null".
        helper.setText(R.id.tv_name, item.getName() + "");
    }
}
