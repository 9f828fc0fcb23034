/*
 * Drives the comic reader's list with two row kinds. Type 0 rows show one page image scaled to the
 * screen width. Other rows show a horizontal strip of monthly users together with buttons that
 * report child clicks. The layouts for both kinds are registered in the constructor through a
 * ReadingMultiTypeProvider delegate. Binding reads shared state from the static
 * ReadingActivity.instance (window size, monthly user list, title view), so rows may only be bound
 * while that instance is set.
 */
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

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReadingAdapter extends BaseQuickAdapter<ReadingEntity.ListBean, BaseViewHolder> {
    public List<ReadingEntity.MonthlysUserBean> monthlysUserBeans = new ArrayList<>();

    public ReadingAdapter(int layoutResId, List<ReadingEntity.ListBean> data, List<ReadingEntity.MonthlysUserBean> monthlysUserBeans) {
        super(layoutResId, data);
        this.monthlysUserBeans = monthlysUserBeans;
        // The delegate is installed first because the registrations below are made on the object
        // that getMultiTypeDelegate returns.
        setMultiTypeDelegate(new ReadingMultiTypeProvider(this));
        //itemView Type  选择layout
        MultiTypeDelegate<ReadingEntity.ListBean> multiTypeDelegate = getMultiTypeDelegate();
        // Type 0 uses the page-image layout and type 1 uses item_reading2_layout.
        // ReadingMultiTypeProvider picks the type for each item.
        multiTypeDelegate.registerItemType(0, R.layout.item_reading_layout);
        multiTypeDelegate.registerItemType(1, R.layout.item_reading2_layout);

    }

    @Override
    public void convert(BaseViewHolder holder, ReadingEntity.ListBean bean) {
        //类型0为漫画图片
        if (holder.getItemViewType() == 0) {
            ImageView iv_img = holder.getView(R.id.iv_img);
            ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
            double height = bean.getHeight();
            double width = bean.getWidth();
            // This is the source image's height-to-width ratio; for example, 1250 high by 800 wide
            // gives 1.5625. The width must be positive for a usable ratio.
            double aspectRatio = height / width;

            Display defaultDisplay = ReadingActivity.instance.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // The width comes from the activity's default display, not from the RecyclerView, so
            // each page is sized to the full screen width.
            int screenWidth = point.x;

            DecimalFormat df = new DecimalFormat("######0");
            // This pattern formats the value as a whole number with half-even rounding. For
            // example, 1080 × 1.5625 = 1687.5 becomes 1688, and that string is then parsed back to
            // an int.
            int imageHeight = Integer.parseInt(df.format(screenWidth * aspectRatio));
            //根据获取的宽高设置imgview的大小

            layoutParams.height=imageHeight;
            // The height is fixed before the load starts, so the row takes its final size before
            // Glide delivers the image.
            iv_img.setLayoutParams(layoutParams);
            // dontAnimate skips Glide's transition, and FitCenter scales the image to fit inside
            // the sized view without cropping.
            RequestOptions options = new RequestOptions().dontAnimate()
                    .transform(new FitCenter());

            RequestBuilder<Drawable> request = Glide.with(mContext).load(TheUtils.buildGlideUrl(bean.getUrl()));
            // thumbnail(0.3f) asks Glide for a preview at 30% scale, which is shown until the full
            // image is ready.
            request.thumbnail(0.3f);
            request.apply(options);
            // into starts the load, so the thumbnail and options calls must come before it.
            request.into(iv_img);
            holder.addOnClickListener(R.id.iv_img);
            // A new PageTouchListener is attached on every bind and replaces the one a recycled
            // view already had.
            iv_img.setOnTouchListener(new PageTouchListener(this));
        } else {
            RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // A new horizontal adapter is built on each bind. It shows
            // ReadingActivity.instance.monthlysUserList, not this adapter's monthlysUserBeans
            // field.
            ReadingMonthlyUserAdapter monthlyUserAdapter = new ReadingMonthlyUserAdapter(R.layout.item_detailyp_layout, ReadingActivity.instance.monthlysUserList);
            mRecyclerView.setAdapter(monthlyUserAdapter);
            // These three taps reach the adapter's OnItemChildClickListener along with the row
            // position.
            holder.addOnClickListener(R.id.tv_shang);
            holder.addOnClickListener(R.id.tv_xia);
            holder.addOnClickListener(R.id.img_ds);
        }
        // This runs for both row kinds, so the title shows the name of whichever item was bound
        // last.
        ReadingActivity.instance.tvTitleName.setText(bean.getName()+"");
    }

}
