/*
 * Binds one chapter row on the detail page: title, cover and creation time, then img_suo
 * visibility chosen by type.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ChapterEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

/**
 * Binds one chapter row of the detail page's chapter list. The lock icon is hidden only for type 1; every other type shows it.
 */
public class DetailChapterAdapter extends BaseQuickAdapter<ChapterEntity.ListBean, BaseViewHolder> {
    public DetailChapterAdapter(int layoutResId, List<ChapterEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChapterEntity.ListBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView img_icon = helper.getView(R.id.img_icon);
        // The cover goes through TheUtils with a corner value of 10, the same call the other list
        // adapters use for covers.
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getCover(), img_icon, 10);
        helper.setText(R.id.tv_time, item.getCreated_at() + "");
        // Both branches set visibility explicitly, because a row view reused after a type-1
        // chapter would otherwise stay hidden for the next item.
        if (item.getType() == 1) {
            helper.getView(R.id.img_suo).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_suo).setVisibility(View.VISIBLE);
        }
    }
}
