/*
 * Binds each TabEntity.ListBean to one list row, with the name, a latest-chapter line, the author,
 * and a cover loaded by TheUtils into img_bigbg with center-crop and a corner value of 10.
 */
package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TabEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookAdapter extends BaseQuickAdapter<TabEntity.ListBean, BaseViewHolder> {
    public BookAdapter(int layoutResId, List<TabEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TabEntity.ListBean bean ) {
        holder.setText(R.id.tv_bookname,bean.getName());
        // The update label goes in front of the chapter value, so a chapter of "12" shows as 更新至
        // 12.
        holder.setText(R.id.tv_detail,"更新至 "+bean.getLast_update_chapter());
        ImageView img_bigbg = holder.getView(R.id.img_bigbg);
        // Joining with "" turns any author value into a String, so a null author shows as the text
        // null.
        holder.setText(R.id.tv_zz,bean.getAuthor()+"");//加载作者名字
        TheUtils.loadRound_CenterCrop_Image(mContext,bean.getCover(),img_bigbg,10);
    }
}
