/*
 * Opens a tapped cartoon's detail screen, or sends the user to log in first. An empty stored
 * "userid" shows a login-required toast and starts LoginActivity. Otherwise DetailActivity
 * receives the item's cartoon id as the "id" string extra.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.ToastUtil;

public class TypeItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
	public final TypeActivity activity;

	public TypeItemClickListener(TypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		if (ShareUtils.getString(activity,"userid","").equals("")) {
			ToastUtil.showTextToas(activity, "登录之后才能继续操作哦~");
			activity.startActivity(new Intent(activity, LoginActivity.class));
		} else {
			Intent intent = new Intent(activity, DetailActivity.class);
			Bundle bundle = new Bundle();
			// position indexes the activity's more list, so that list must line up with the
			// adapter's data.
			bundle.putString("id", TypeActivity.getMoreList(activity).get(position).getCartoon_id() + "");
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
