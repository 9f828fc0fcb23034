/*
 * Binds one HistoryEntity to a reading-history row: book name, user name, tag and read position go
 * in as text, and the book image is loaded with a corner value of 10.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.HistoryEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity, BaseViewHolder> {
    public HistoryAdapter(int layoutResId, List<HistoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryEntity item) {
        helper.setText(R.id.tv_bookname, item.getBookname());
        helper.setText(R.id.tv_bookuser, item.getUsername());
        helper.setText(R.id.tv_booktag, item.getBooktag());
        // The position is prefixed with a fixed label meaning "currently read to:", so a history
        // value of 12 shows as 当前阅读到:12.
        helper.setText(R.id.tv_readcount, "当前阅读到:" + item.getHistory());
        ImageView img_book = helper.getView(R.id.img_book);
        TheUtils.loadRound_CenterCrop_Image(mContext, item.getBookimg(), img_book, 10);
    }
}
