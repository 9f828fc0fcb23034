/*
 * Binds one recharge price option, where three fields drive the look. mtype "1" picks czprice_in
 * backgrounds, #646464 amounts and white tv_song1/tv_song2 text; any other value picks czprice_un,
 * #959595 amounts and #FF6853 tv_song text. type then picks which fields fill the text views, and
 * rec picks the badge on img_right. The type branches are written out twice, once under each mtype
 * branch, so a change to either text layout must be made in both places.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.PListEntity;

import java.util.List;

public class RechargePriceAdapter extends BaseQuickAdapter<PListEntity.ListBean, BaseViewHolder> {
    public RechargePriceAdapter(int layoutResId, List<PListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PListEntity.ListBean item) {
        // Marks the holder non-recyclable, so its views are not handed to another position;
        // rl_btbg is only changed in the mtype "1" branch.
        helper.setIsRecyclable(false);
        LinearLayout ll_mbg = helper.getView(R.id.ll_mbg);
        RelativeLayout rl_btbg = helper.getView(R.id.rl_btbg);
        TextView tv_coin = helper.getView(R.id.tv_coin);
        TextView tv_money = helper.getView(R.id.tv_money);
        // mtype is a string and must be non-null, since equals is called on it.
        if (item.getMtype().equals("1")) {
            ll_mbg.setBackgroundResource(R.drawable.czprice_in);
            rl_btbg.setBackgroundResource(R.drawable.czprice_in_red);
            tv_coin.setTextColor(Color.parseColor("#646464"));
            tv_money.setTextColor(Color.parseColor("#646464"));
            helper.setTextColor(R.id.tv_song1, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_song2, Color.parseColor("#ffffff"));
            // Any type other than 1 shows the title at 17sp over the desc at 14sp, with "仅需" and
            // the price. Type 1 shows gold, price and the bonus: gold 100, price 6 and give_gold
            // 20 give "100金币", "6元", "送" and "20", with the money text at 17sp.
            if (item.getType() != 1) {
                tv_money.setTextSize(14);
                tv_coin.setTextSize(17);
                helper.setText(R.id.tv_coin, item.getTitle());
                helper.setText(R.id.tv_money, item.getDesc());
                helper.setText(R.id.tv_song1, "仅需");
                helper.setText(R.id.tv_song2, "" + item.getPrice());
            } else {
                helper.setText(R.id.tv_coin, item.getGold() + "金币");
                helper.setText(R.id.tv_money, item.getPrice() + "元");
                helper.setText(R.id.tv_song1, "送");
                helper.setText(R.id.tv_song2, "" + item.getGive_gold());
                tv_money.setTextSize(17);
                tv_coin.setTextSize(14);
            }
        } else {
            ll_mbg.setBackgroundResource(R.drawable.czprice_un);
            tv_coin.setTextColor(Color.parseColor("#959595"));
            tv_money.setTextColor(Color.parseColor("#959595"));
            helper.setTextColor(R.id.tv_song1, Color.parseColor("#FF6853"));
            helper.setTextColor(R.id.tv_song2, Color.parseColor("#FF6853"));
            if (item.getType() != 1) {
                tv_money.setTextSize(14);
                tv_coin.setTextSize(17);
                helper.setText(R.id.tv_coin, item.getTitle());
                helper.setText(R.id.tv_money, item.getDesc());
                helper.setText(R.id.tv_song1, "仅需");
                helper.setText(R.id.tv_song2, "" + item.getPrice());
            } else {
                helper.setText(R.id.tv_coin, item.getGold() + "金币");
                helper.setText(R.id.tv_money, item.getPrice() + "元");
                helper.setText(R.id.tv_song1, "送");
                helper.setText(R.id.tv_song2, "" + item.getGive_gold());
                tv_money.setTextSize(17);
                tv_coin.setTextSize(14);
            }
        }
        // rec 1 shows vhot, rec 2 shows vzhi, and any other value hides img_right.
        // BaseViewHolder.setVisible toggles between visible and invisible, so the badge keeps its
        // space.
        if (item.getRec() == 1) {
            helper.setVisible(R.id.img_right, true);
            helper.setImageResource(R.id.img_right, R.mipmap.vhot);
        } else if (item.getRec() == 2) {
            helper.setVisible(R.id.img_right, true);
            helper.setImageResource(R.id.img_right, R.mipmap.vzhi);
        } else {
            helper.setVisible(R.id.img_right, false);
        }
    }
}
