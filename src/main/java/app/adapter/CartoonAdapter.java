/*
 * Fills one home-page comic row from an IndexEntity.CartoonBean.ListBean: a rounded,
 * center-cropped cover loaded through TheUtils, then the name and author as text.
 */
package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.IndexEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//首页动漫
public class CartoonAdapter extends BaseQuickAdapter<IndexEntity.CartoonBean.ListBean, BaseViewHolder> {
    public CartoonAdapter(int layoutResId, List<IndexEntity.CartoonBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IndexEntity.CartoonBean.ListBean bean) {
        ImageView img_bg = holder.getView(R.id.img_bg);
        TheUtils.loadRound_CenterCrop_Image(mContext,bean.getCover(),img_bg,10);
        // Appending "" makes the name a String, so a null name reaches setText as the text null.
        holder.setText(R.id.tv_name,bean.getName()+"");
        // In this row, tv_detail holds the author, not a chapter line.
        holder.setText(R.id.tv_detail,bean.getAuthor()+"");
    }
}
