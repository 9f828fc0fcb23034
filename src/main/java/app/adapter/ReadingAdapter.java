package app.adapter;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.ReadingEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import f.d.a.c.d.a.q;
import f.d.a.c_2;
import f.d.a.g.e_2;
import f.e.a.a.a.c.a_2;
import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

/**
 * Each row is either a page image (type 0) or the monthly-user strip (type 1), chosen by the
 * provider registered below.
 */
public class ReadingAdapter extends f_2<ReadingEntity.ListBean, h_2> {
    public List<ReadingEntity.MonthlysUserBean> monthlysUserBeans = new ArrayList<>();

    public ReadingAdapter(int layoutResId, List<ReadingEntity.ListBean> data, List<ReadingEntity.MonthlysUserBean> monthlysUserBeans) {
        super(layoutResId, data);
        this.monthlysUserBeans = monthlysUserBeans;
        // The provider must be set before the type-to-layout mapping is filled in, since the
        // mapping is read through it.
        a(new ReadingMultiTypeProvider(this));
        //itemView Type  选择layout
        a_2<ReadingEntity.ListBean> multiTypeDelegate = i();
        multiTypeDelegate.b(0, R.layout.item_reading_layout);
        multiTypeDelegate.b(1, R.layout.item_reading2_layout);

    }

    @Override
    public void a(h_2 holder, ReadingEntity.ListBean bean) {
        //类型0为漫画图片
        if (holder.i() == 0) {
            ImageView img_bigbg = holder.d(R.id.iv_img);
            ViewGroup.LayoutParams layoutParams = img_bigbg.getLayoutParams();
            double height = bean.getHeight();
            double width = bean.getWidth();
            // Aspect ratio of the page; a zero width gives Infinity or NaN and breaks the height
            // below.
            double v = height / width;

            Display defaultDisplay = ReadingActivity.instance.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Each page is as wide as the whole screen.
            int width1 = point.x;

            DecimalFormat df = new DecimalFormat("######0");
            // Rounds to a whole pixel, e.g. a 1080 px screen and a 2000x800 page gives 1080 * 2.5
            // = 2700.
            int height1 = Integer.parseInt(df.format(width1 * v));
            //根据获取的宽高设置imgview的大小

            layoutParams.height=height1;
            // The height is set before loading so the row keeps its place while the image is still
            // coming in.
            img_bigbg.setLayoutParams(layoutParams);
            e_2 options = new e_2().d()
                    .b(new q());

            f.d.a.h_2<Drawable> temp = c_2.e(y).a(TheUtils.buildGlideUrl(bean.getUrl()));
            // Shows a 30% thumbnail first, then the full image.
            temp.a(0.3f);
            temp.a(options);
            temp.a(img_bigbg);
            holder.c(R.id.iv_img);
            // Every tap on a page toggles the reader menu through the activity.
            img_bigbg.setOnTouchListener(new PageTouchListener(this));
        } else {
            RecyclerView mRecyclerView = holder.d(R.id.mRecyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(y);
            linearLayoutManager.k(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Reads the list from the activity, not from this adapter's own monthlysUserBeans
            // field.
            ReadingMonthlyUserAdapter mcAdapter = new ReadingMonthlyUserAdapter(R.layout.item_detailyp_layout, ReadingActivity.instance.monthlysUserBeans);
            mRecyclerView.setAdapter(mcAdapter);
            holder.c(R.id.tv_shang);
            holder.c(R.id.tv_xia);
            holder.c(R.id.img_ds);
        }
        // Every bound row, whichever type, rewrites the title, so the title follows the last row
        // bound.
        ReadingActivity.instance.tvTitleName.setText(bean.getName()+"");
    }

}
