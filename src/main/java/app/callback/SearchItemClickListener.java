/*
 * Opens DetailActivity for a tapped search result and passes the result's cartoon id. The saved
 * userid is read with an empty default, so a missing key and a stored empty value both lead to the
 * login tip and to LoginActivity instead.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 搜索结果列表项点击回调。
 * 未登录则提示登录，已登录则跳详情页。
 */
public class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SreachActivity activity;

    public SearchItemClickListener(SreachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ShareUtils.getString(activity, "userid", "").equals("")) {
            ToastUtil.showTextToas(activity, "登录之后才能继续操作哦~");
            // No detail page opens on this path, so the user has to tap the result again after
            // logging in.
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            Intent intent = new Intent(activity, DetailActivity.class);
            Bundle bundle = new Bundle();
            // position indexes results directly, so that list must match the adapter's items.
            // The id is passed as a string.
            bundle.putString("id", "" + activity.results.get(position).getCartoon_id());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
