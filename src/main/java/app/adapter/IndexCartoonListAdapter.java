/*
 * Binds the same item type as IndexCartoonAdapter with identical code, so the two differ only in
 * the layout id each is constructed with.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.IndexEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class IndexCartoonListAdapter extends BaseQuickAdapter<IndexEntity.CartoonBean.ListBean, BaseViewHolder> {
    public IndexCartoonListAdapter(int layoutResId, List<IndexEntity.CartoonBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexEntity.CartoonBean.ListBean item) {
        ImageView img_bg = helper.getView(R.id.img_bg);
        // The cover loads into img_bg through TheUtils with a corner value of 10; the name and
        // author then become text with "" appended.
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getCover(), img_bg, 10);
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_detail, item.getAuthor() + "");
    }
}
