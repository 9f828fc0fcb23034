/*
 * Binds one gift cell: the background follows the type, the gift image loads through TheUtils with
 * a corner value of 0, and the name and gold price are set as text.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.GifsListEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GifsListEntity.ListBean, BaseViewHolder> {
    public GiftAdapter(int layoutResId, List<GifsListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GifsListEntity.ListBean item) {
        LinearLayout ll_main = helper.getView(R.id.ll_main);
        // The type is compared as a string, so it must be non-null. "1" gets red_round_05 and any
        // other value gets yellow_round05; setting a background in both branches keeps a reused
        // cell from keeping its old one.
        if (item.getType().equals("1")) {
            ll_main.setBackgroundResource(R.drawable.red_round_05);
        } else {
            ll_main.setBackgroundResource(R.drawable.yellow_round05);
        }
        ImageView img_icon = helper.getView(R.id.img_icon);
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getImage(), img_icon, 0);
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_coin, item.getGold() + "");
    }
}
