/*
 * Opens the detail screen for the tapped rank row, or redirects to login when no userid is stored.
 * It is the row-level counterpart of RankChildClickListener, which handles the vote button.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

/** 点击查看漫画 */
public class RankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RankActivity activity;

    public RankItemClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = ShareUtils.getString(activity, "userid", "");
        // The empty-string default makes a missing userid count as logged out.
        if (userId.equals("")) {
            ToastUtil.showTextToas(activity, "登录之后才能继续操作哦~");
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            Intent intent = new Intent(activity, DetailActivity.class);
            Bundle bundle = new Bundle();
            // The cartoon id from the activity's rank list at the tapped position goes under the
            // "id" key that DetailActivity receives.
            bundle.putString("id", activity.getRankList().get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
