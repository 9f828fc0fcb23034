/*
 * Binds the cells of the top tab strip. Each cell shows its tab name, and shows a marker icon only
 * while its entry is selected.
 */
package app.adapter;

import android.widget.ImageView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TabTopEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//tab页面top
public class TabTopAdapter extends BaseQuickAdapter<TabTopEntity, BaseViewHolder> {
    public TabTopAdapter(int layoutResId, List<TabTopEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TabTopEntity item) {
        helper.setText(R.id.tv_tab_one,item.getTabname());
        //判断是否选中
        if(item.getSelect()){
            ImageView img_tab_one = helper.getView(R.id.img_tab_one);
            img_tab_one.setImageResource(R.drawable.today_tab_icon);
        }else {
            ImageView img_tab_one = helper.getView(R.id.img_tab_one);
            img_tab_one.setImageResource(0);
        }
        ImageView img_tab_line_one = helper.getView(R.id.img_tab_line_one);
        // The underline image is cleared for every tab, whether selected or not.
        img_tab_line_one.setImageResource(0);
    }
}
