/*
 * Binds one comment-reply message: the reply's content, author, avatar and time, plus p_username
 * and p_content in tv_name and tv_message. The avatar loads as a circle through TheUtils.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.MessageTwoEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

public class MessageTwoAdapter extends BaseQuickAdapter<MessageTwoEntity.ListBean, BaseViewHolder> {

    public MessageTwoAdapter(int layoutResId, List<MessageTwoEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageTwoEntity.ListBean item) {
        // The content is set as returned, so a null leaves tv_text empty; the other text fields
        // get "" appended and show "null" instead.
        helper.setText(R.id.tv_text, item.getContent());
        ImageView img_head = helper.getView(R.id.img_head);
        TheUtils.loadCircleImageView(mContext, item.getHead(), img_head);
        helper.setText(R.id.tv_username, item.getUsername() + "");
        helper.setText(R.id.tv_time, item.getCreated_at() + "");
        helper.setText(R.id.tv_name, item.getP_username() + "");
        helper.setText(R.id.tv_message, item.getP_content() + "");
    }
}
