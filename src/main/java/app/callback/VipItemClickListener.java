/*
 * Makes the tapped plan in VIPActivity the only marked one. Every plan's type is reset to "0",
 * then the tapped plan is set to "1", its id is stored as the pay id, and the adapter is reloaded.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.entity.VIPEnetity;

public class VipItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final VIPActivity activity;
    public VipItemClickListener(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        for (int j = 0; j < VIPActivity.getVipList(activity).size(); j++) {
            VIPActivity.getVipList(activity).get(j).setType("0");
        }
        // position indexes the activity's vip list directly, which matches the adapter because the
        // adapter is always given that same list.
        VIPActivity.setPayId(activity, VIPActivity.getVipList(activity).get(position).getId()+"");
        VIPActivity.getVipList(activity).get(position).setType("1");
        activity.adapter.setNewData(VIPActivity.getVipList(activity));
        activity.adapter.notifyDataSetChanged();
    }
}
