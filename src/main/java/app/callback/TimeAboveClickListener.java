/*
 * Click handler for one banner page. With no saved user id it shows a login-required toast and
 * opens LoginActivity. Otherwise it opens DetailActivity with that page's cartoon id under "id".
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.TimeActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

public class TimeAboveClickListener implements View.OnClickListener{
    public final int position;
    public final TimeActivity.BannerPagerAdapter owner;

    /**
     * position is fixed per page at construction and indexes the adapter's items list.
     */
    public TimeAboveClickListener(TimeActivity.BannerPagerAdapter owner, int position) {
        //构造
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        //控制点击
        if (ShareUtils.getString(owner.activity, "userid", "").equals("")) {
            // An absent userid falls back to "", so a missing or empty saved id counts as logged
            // out.
            ToastUtil.showTextToas(owner.activity, "登录之后才能继续操作哦~");
            owner.activity.startActivity(new Intent(owner.activity, LoginActivity.class));
        } else {
            Intent intent = new Intent(owner.activity,DetailActivity.class);
            Bundle bundle = new Bundle();
            // The numeric cartoon id becomes a string by concatenation, because it is passed with
            // putString.
            bundle.putString("id",owner.items.get(position).getCartoon_id()+"");
            intent.putExtras(bundle);
            owner.activity.startActivity(intent);
        }
    }
}
