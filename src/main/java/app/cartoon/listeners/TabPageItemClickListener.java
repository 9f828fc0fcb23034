/*
 * Handles taps on a second-level tab page's book list. With no user id stored under "userid", it
 * shows a toast saying login is required and opens LoginActivity. Otherwise it opens
 * DetailActivity with the tapped book's cartoon id under "id", and the current page stays open.
 */
package app.cartoon.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.fragmnet.TabPageFragment;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

/**
 * 二级Tab页适配器的点击事件
 */

@SuppressWarnings("ConstantConditions")
public class TabPageItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final TabPageFragment fragment;

    public TabPageItemClickListener(TabPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The empty default treats a missing key and an empty stored id the same way: as logged
        // out.
        if (ShareUtils.getString(fragment.getActivity(), "userid", "").equals("")) {
            ToastUtil.showTextToas(fragment.getActivity(), "登录之后才能继续操作哦~");
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        } else {
            //跳到动漫详情页面
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            // The position indexes the fragment's items, the same list TabPageObserver gives to
            // BookAdapter and appends to, so it lines up with the rows shown.
            bundle.putString("id", TabPageFragment.getItems(fragment).get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
