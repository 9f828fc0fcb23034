package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * Handles taps on the hot grid. A stored user id is required before the detail page can open.
 */
public class TwoFragmentHotItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final TwoFragment fragment;

    public TwoFragmentHotItemClickListener(TwoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is applied to fragment.getHotList(), not to the adapter's data, so both must hold
     * the same items in the same order.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The id is read on every tap, so logging in or out takes effect on the next tap.
        String userid = ShareUtils.getString(fragment.getActivity(), "userid", "");
        // An empty or missing user id means not logged in, so the user gets a toast and the login
        // page instead.
        if (userid.equals("")) {
            ToastUtil.showTextToas(fragment.getActivity(), "登录之后才能继续操作哦~");
            // The login intent carries no cartoon id, so after logging in the user has to tap the
            // item again.
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        } else {
            // The id is passed as a String under "id", so the receiver must read it with
            // getString.
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            // The position indexes into the four-item hot grid, not into its source list.
            bundle.putString("id", "" + fragment.getHotList().get(position).getCartoon_id());
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
