/*
 * Binds one ShuJiaEntity.ListBean to a shelf row: name, author and intro go straight into three
 * text views, and the cover is loaded into img_book with a corner value of 10.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.ShuJiaEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class BookShelfAdapter extends BaseQuickAdapter<ShuJiaEntity.ListBean, BaseViewHolder> {
    public BookShelfAdapter(int layoutResId, List<ShuJiaEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShuJiaEntity.ListBean item) {
        // No "" is appended here, so a null field leaves its view blank rather than showing
        // "null".
        helper.setText(R.id.tv_bookname, item.getName());
        helper.setText(R.id.tv_bookuser, item.getAuthor());
        helper.setText(R.id.tv_bookdetail, item.getIntro());
        ImageView img_book = helper.getView(R.id.img_book);
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getCover(), img_book, 10);
    }
}
