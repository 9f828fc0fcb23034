/*
 * Click handler bound to one cartoon item of TwoFragment's pager adapter, with the position fixed
 * when the listener is built. A tap sends a logged-out user to the login screen with a prompt;
 * otherwise it opens DetailActivity with that cartoon's id.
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

public class CartoonItemClickListener implements View.OnClickListener {
    public final TwoFragment.CartoonPagerAdapter owner;
    /**
     * Index into the adapter's cartoon list, captured at creation. If the list changes later, this
     * still points at the same slot.
     */
    public final int position;

    public CartoonItemClickListener(TwoFragment.CartoonPagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This is the same login check as the banner: an empty stored "userid" counts as not
        // logged in.
        if (ShareUtils.getString(owner.fragment.getActivity(), "userid", "").equals(""))
        {
            ToastUtil.showTextToas(owner.fragment.getActivity(),"登录之后才能继续操作哦~");
            owner.fragment.startActivity(new Intent(owner.fragment.getActivity(), LoginActivity.class));
        }
        else {
            Intent intent = new Intent(owner.fragment.getActivity(), DetailActivity.class);
            Bundle bundle = new Bundle();
            // The id is read at tap time from the adapter's current list, converted to a String.
            bundle.putString("id", TwoFragment.CartoonPagerAdapter.getCartoonList(owner).get(position).getCartoon_id() + "");
            intent.putExtras(bundle);
            owner.fragment.startActivity(intent);
        }
    }
}
