/*
 * Opens the detail screen for a tapped banner page in TwoFragment, but only when a user id is
 * stored. With no id, it shows a login prompt toast and opens the login screen instead.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerItemClickListener implements MZBannerView.BannerPageClickListener {

    public final TwoFragment fragment;

    public BannerItemClickListener(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageClick(View view, int position) {
        // An empty stored "userid" (the default when none is saved) counts as logged out.
        if (ShareUtils.getString(fragment.getActivity(), "userid", "").equals(""))
        {
            ToastUtil.showTextToas(fragment.getActivity(),"登录之后才能继续操作哦~");
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }else {
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            // The position indexes TwoFragment's banner list, so it must lie within that list. The
            // cartoon id is made a String by appending an empty string.
            bundle.putString("id", TwoFragment.getBannerList(fragment).get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
