/*
 * Makes the tapped recharge option the only selected one: each item's mtype is set to "0", then
 * the tapped item's to "1". Its type and pay_id are stored on AllCZActivity before the adapter is
 * refreshed.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.AllCZActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 充值项列表点击回调：选中点击项并刷新列表。
 */
public class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AllCZActivity activity;

    public RechargeItemClickListener(AllCZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every item first keeps exactly one marked, even when the same item is tapped
        // twice.
        for (int j = 0; j < AllCZActivity.getDataList(activity).size(); j++) {
            AllCZActivity.getDataList(activity).get(j).setMtype("0");
        }
        AllCZActivity.getDataList(activity).get(position).setMtype("1");
        AllCZActivity.setType(activity, AllCZActivity.getDataList(activity).get(position).getType());
        // pay_id is stored as a string.
        AllCZActivity.setPayId(activity, "" + AllCZActivity.getDataList(activity).get(position).getPay_id());
        AllCZActivity.getAdapter(activity).setNewData(AllCZActivity.getDataList(activity));
        AllCZActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
