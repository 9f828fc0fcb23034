/*
 * Opens the detail screen for the tapped item in the more list, or sends the user to login first.
 * A user counts as logged in when a non-empty "userid" is stored in the preferences read by
 * ShareUtils.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.MoreActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * 点击进入详情
 */
public class MoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MoreActivity activity;

    public MoreItemClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The empty default means a missing userid is treated like a logged-out user.
        String userId = ShareUtils.getString(activity, "userid", "");
        if (userId.equals("")) {
            ToastUtil.showTextToas(activity, "登录之后才能继续操作哦~");
            // No detail screen is opened here; the user has to tap again after logging in.
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            Intent intent = new Intent(activity, DetailActivity.class);
            Bundle bundle = new Bundle();
            // The position indexes the activity's entity list, so that list must be in the same
            // order as the adapter rows; the cartoon id is passed as a string under the "id" key.
            bundle.putString("id", MoreActivity.getEntities(activity).get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
