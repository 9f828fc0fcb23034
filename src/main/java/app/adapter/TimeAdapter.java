/*
 * Fills one row per TimeEntity.UnderBean with a rounded cover, the name and the author.
 */
package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TimeEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TimeAdapter extends BaseQuickAdapter<TimeEntity.UnderBean, BaseViewHolder> {
    public TimeAdapter(int layoutResId, List<TimeEntity.UnderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TimeEntity.UnderBean bean) {
        ImageView img_bg = holder.getView(R.id.img_bg);
        // The cover uses the same corner value of 10 as the other cover rows here, loaded with the
        // adapter's mContext.
        TheUtils.loadRound_CenterCrop_Image(mContext,bean.getCover(),img_bg,10);
        holder.setText(R.id.tv_name,bean.getName()+"");
        // tv_detail carries the author, and joining with "" makes a null author show as the text
        // null.
        holder.setText(R.id.tv_detail,bean.getAuthor()+"");
    }
}
