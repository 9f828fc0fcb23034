/*
 * Binds one DetailEntity.RecommendBean to a tile: the cover is loaded into img_icon through
 * TheUtils with a corner value of 10, and the name is set as text. The code matches
 * BookRecommendAdapter apart from the item type.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class DetailRecommendAdapter extends BaseQuickAdapter<DetailEntity.RecommendBean, BaseViewHolder> {

    public DetailRecommendAdapter(int layoutResId, List<DetailEntity.RecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DetailEntity.RecommendBean item) {
        ImageView img_icon = helper.getView(R.id.img_icon);
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getCover(), img_icon, 10);
        helper.setText(R.id.tv_name, item.getName() + "");
    }
}
