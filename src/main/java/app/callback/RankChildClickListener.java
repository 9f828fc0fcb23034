/*
 * Handles button taps inside rank rows: a tap on the ll_comit view opens the 月票 dialog for that
 * row's cartoon, or sends a logged-out user to login. Login state is a non-empty "userid" in the
 * preferences read by ShareUtils.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

/** 打开月票 */
public class RankChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RankActivity activity;

    public RankChildClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ll_comit is handled; taps on other child views fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_comit:
                String userId = ShareUtils.getString(activity, "userid", "");
                // An empty userid, including the missing-key default, shows the login prompt and
                // opens LoginActivity instead of the dialog.
                if (userId.equals("")) {
                    ToastUtil.showTextToas(activity, "登录之后才能继续操作哦~");
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    // The position indexes the activity's rank list, and the cartoon id is passed
                    // as a string.
                    YPDialogFragment dialogFragment = new YPDialogFragment(activity, activity.getRankList().get(position).getCartoon_id() + "");
                    // Shown through the activity's support fragment manager under the tag
                    // "dialog".
                    dialogFragment.show(activity.getSupportFragmentManager(), "dialog");
                }
                break;
        }
    }
}
