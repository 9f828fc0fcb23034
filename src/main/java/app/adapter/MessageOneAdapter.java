/*
 * Binds one reply message. The reply, text and creation time come from the item, while the user
 * name from ShareUtils and the app name from Constants are the same on every row.
 */
package app.adapter;

import app.refresh.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MessageOneEntity;
import com.velnofen.cartoon1119.tools.ShareUtils;

import java.util.List;

public class MessageOneAdapter extends BaseQuickAdapter<MessageOneEntity.ListBean, BaseViewHolder> {

    public MessageOneAdapter(int layoutResId, List<MessageOneEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageOneEntity.ListBean item) {
        helper.setText(R.id.tv_title, item.getReply() + "");
        helper.setText(R.id.tv_message, item.getText());
        helper.setText(R.id.tv_toptime, item.getCreated_at() + "");
        // The same created_at value fills both tv_toptime and tv_time.
        helper.setText(R.id.tv_time, item.getCreated_at() + "");
        // The name stored under the key "username" is followed by a full-width colon.
        helper.setText(R.id.tv_name, ShareUtils.getString(mContext, "username", "") + "：");
        helper.setText(R.id.tv_appname, Constants.getAppName(mContext));
    }
}
