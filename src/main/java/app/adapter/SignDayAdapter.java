/*
 * Draws a row of sign-in days. Each cell shows its day number, and days already signed also show
 * an opened red packet with its reward value. A day counts as signed by its position compared with
 * signcount, not by its data.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SignDayAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int signcount;//签到个数

    /**
     * signcount is set only here, so a new count needs this public field updated and the list
     * rebound.
     */
    public SignDayAdapter(int layoutResId, List<Integer> data, int signcount) {
        super(layoutResId, data);
        this.signcount = signcount;
    }

    @Override
    public void convert(BaseViewHolder holder, Integer bean) {
        ImageView img_bg = holder.getView(R.id.img_bg);
        TextView tv_count = holder.getView(R.id.tv_count);
        // With signcount 3, positions 0–2 show the opened packet and their value, and later
        // positions show the closed one with the value hidden.
        if (holder.getLayoutPosition() < signcount) {
            //红包
            img_bg.setImageResource(R.mipmap.redopen);
            tv_count.setText(bean+"");
            tv_count.setVisibility(View.VISIBLE);
        } else {
            img_bg.setImageResource(R.mipmap.redun);//未签到
            tv_count.setVisibility(View.GONE);
        }
        // Day labels start at 1, so position 0 reads 第1天.
        holder.setText(R.id.tv_days, "第" + (holder.getLayoutPosition() + 1) + "天");
    }
}
