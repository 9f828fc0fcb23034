package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class SignDayAdapter extends f_2<Integer, h_2> {
    public int signcount;//签到个数

    public SignDayAdapter(int layoutResId, List<Integer> data, int signcount) {
        super(layoutResId, data);
        this.signcount = signcount;
    }

    @Override
    public void a(h_2 holder, Integer bean) {
        ImageView img_bg = holder.d(R.id.img_bg);
        TextView tv_count = holder.d(R.id.tv_count);
        // The first signcount days show as opened, with their value; the later days are hidden.
        // Uses the holder's position, not the value of the item.
        if (holder.l() < signcount) {
            //红包
            img_bg.setImageResource(R.mipmap.redopen);
            tv_count.setText(bean+"");
            tv_count.setVisibility(View.VISIBLE);
        } else {
            img_bg.setImageResource(R.mipmap.redun);//未签到
            tv_count.setVisibility(View.GONE);
        }
        // Days are numbered from 1, e.g. position 0 shows day 1.
        holder.a(R.id.tv_days, "第" + (holder.l() + 1) + "天");
    }
}
