/*
 * Renders one coin recharge option per row with the gold amount, price and bonus gold. Backgrounds
 * and text color are switched on the item's type string. A type of "1" gets the czprice_in
 * backgrounds and darker grey text, and any other value gets the czprice_un backgrounds and
 * lighter grey.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.CoinEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CoinAdapter extends BaseQuickAdapter<CoinEntity.ListBean, BaseViewHolder> {
    public CoinAdapter(int layoutResId, List<CoinEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CoinEntity.ListBean bean) {
        LinearLayout ll_mbg = holder.getView(R.id.ll_mbg);
        RelativeLayout rl_btbg = holder.getView(R.id.rl_btbg);
        TextView tv_coin = holder.getView(R.id.tv_coin);
        TextView tv_money = holder.getView(R.id.tv_money);
        int color=0;
        // equals is called on getType(), so the type must be non-null. Because this is a string
        // compare, "1" matches but values such as "01" fall to the else branch.
        if(bean.getType().equals("1")){
            ll_mbg.setBackgroundResource(R.drawable.czprice_in);
            rl_btbg.setBackgroundResource(R.drawable.czprice_in_red);
            color=Color.parseColor("#646464");
        }else {
            ll_mbg.setBackgroundResource(R.drawable.czprice_un);
            rl_btbg.setBackgroundResource(R.drawable.czprice_un_red);
            color=Color.parseColor("#959595");
        }
        // The color is set after the branch for both texts, so each bind overwrites the color a
        // recycled row had before.
        tv_coin.setTextColor(color);
        tv_money.setTextColor(color);
        // Units are appended here. For example, gold 100, price 6 and give_gold 20 show as 100金币,
        // 6元 and 送20.
        holder.setText(R.id.tv_coin,bean.getGold()+"金币");
        holder.setText(R.id.tv_money,bean.getPrice()+"元");
        holder.setText(R.id.tv_song,"送"+bean.getGive_gold());
    }
}
