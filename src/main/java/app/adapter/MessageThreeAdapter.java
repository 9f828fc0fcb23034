/*
 * Binds one notice row with an image. The intro, title and time are set as text, and the image is
 * loaded with Glide as a bitmap into img_icon, with rounded corners and a placeholder.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MessageThreeEntity;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.RoundedCornersTransform;

import java.util.List;

public class MessageThreeAdapter extends BaseQuickAdapter<MessageThreeEntity.ListBean, BaseViewHolder> {

    public MessageThreeAdapter(int layoutResId, List<MessageThreeEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageThreeEntity.ListBean item) {
        helper.setText(R.id.tv_detail, item.getIntro() + "");
        // A new transform and options object are built on every bind. The radius is 10dp converted
        // to pixels by DPUtils, and of the four flags only the first two are on.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DPUtils.dip2px(mContext, 10.0F));
        transform.setNeedCorner(true, true, false, false);
        // default_img shows until the bitmap arrives, and dontAnimate skips Glide's fade-in.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_img).transform(transform).dontAnimate();
        RequestBuilder<Bitmap> glideBuilder = Glide.with(mContext).asBitmap();
        glideBuilder.load(item.getImage());
        glideBuilder.apply(options);
        glideBuilder.into((ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_title, item.getTitle() + "");
        helper.setText(R.id.tv_time, item.getCreated_at() + "");
    }
}
