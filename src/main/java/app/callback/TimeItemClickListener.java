/*
 * Item click handler for the list. A missing or empty saved userid shows a login-required toast
 * and opens LoginActivity. Otherwise DetailActivity opens with the clicked item's cartoon id as a
 * string under "id".
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.TimeActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

public class TimeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TimeActivity activity;

    public TimeItemClickListener(TimeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ShareUtils.getString(activity, "userid", "").equals("")) {
            ToastUtil.showTextToas(activity, "登录之后才能继续操作哦~");
            // The tapped item is not remembered, so after logging in the user must tap it again.
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            // The id is turned into a String by concatenation because DetailActivity receives it
            // through putString.
            Intent intent = new Intent(activity, DetailActivity.class);
            Bundle bundle = new Bundle();
            // position is taken from the activity's under-list, which TimeCallback also hands to
            // the adapter, so both share indexing.
            bundle.putString("id", TimeActivity.getUnderList(activity).get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
