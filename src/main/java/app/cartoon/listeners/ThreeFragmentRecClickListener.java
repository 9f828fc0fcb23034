/*
 * Handles taps on the bookshelf's recommendation list. With no user id stored under "userid", it
 * shows a toast saying login is required and opens LoginActivity. Otherwise it opens
 * DetailActivity with the tapped recommendation's cartoon id under "id", and the shelf stays open.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * 书架页的推荐适配器的点击事件
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentRecClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final ThreeFragment fragment;

    public ThreeFragmentRecClickListener(ThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The empty default makes a missing key and an empty stored id both count as logged out.
        if (ShareUtils.getString(fragment.getActivity(), "userid", "").equals("")) {
            ToastUtil.showTextToas(fragment.getActivity(), "登录之后才能继续操作哦~");
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        } else {
            //跳到动漫详情页面
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            // The position indexes the shown recommendations, the list of at most three that
            // ThreeFragmentObserver gives to the book adapter, not the full recommendation list.
            bundle.putString("id", ThreeFragment.getShownRecBeans(fragment).get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
