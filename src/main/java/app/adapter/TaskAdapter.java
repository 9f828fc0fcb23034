/*
 * Lists tasks with a title, a coin reward and a rounded icon. The action button's background, text
 * color and label are chosen from the task's completion state.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.SignIndexEntity;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskAdapter extends BaseQuickAdapter<SignIndexEntity.TaskListBean, BaseViewHolder> {
    public TaskAdapter(int layoutResId, List<SignIndexEntity.TaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SignIndexEntity.TaskListBean item) {
        TextView tv_comit = holder.getView(R.id.tv_comit);
        ImageView img_icon = holder.getView(R.id.img_icon);
        holder.setText(R.id.tv_title,item.getName()+"");
        // The reward shows as 金币+ followed by the gold value, so 30 gives 金币+30.
        holder.setText(R.id.tv_coin,"金币+"+item.getGold());
        String buttonText="";
        // States 0 and 1 share the red background and white text and differ only in their label.
        // Any other value, such as 2, gets the grey background, grey text and the 已完成 label.
        if(item.getIs_complete()==0){
            tv_comit.setBackgroundResource(R.drawable.red_roundbg);
            tv_comit.setTextColor(Color.parseColor("#ffffff"));
            buttonText="去完成";
        }else if(item.getIs_complete()==1){
            tv_comit.setBackgroundResource(R.drawable.red_roundbg);
            tv_comit.setTextColor(Color.parseColor("#ffffff"));
            buttonText="立即领取";
        }else {
            tv_comit.setBackgroundResource(R.drawable.huikonground);
            tv_comit.setTextColor(Color.parseColor("#ADADAD"));
            buttonText="已完成";
        }
        // The label is written after the branch, so every path replaces the text a recycled row
        // had.
        tv_comit.setText(buttonText);
        // The icon is center-cropped with a corner value of 10 through TheUtils, using the
        // adapter's mContext.
        TheUtils.loadRound_CenterCrop_Image(mContext,item.getImage(),img_icon,10);
    }
}
