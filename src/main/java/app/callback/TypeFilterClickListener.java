/*
 * Selects one filter option on the type screen and reloads the list. Every filter entry is reset
 * to "0" and the tapped one set to "1". The tapped position is stored as the free value and the
 * page is reset to 1. Then loadCartoonList runs with the current label id, sort type and free
 * value.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.TypeActivity;

public class TypeFilterClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
	public final TypeActivity activity;

	public TypeFilterClickListener(TypeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		for (int s = 0; s< TypeActivity.getFilterList(activity).size(); s++){
			TypeActivity.getFilterList(activity).get(s).setType("0");
		}
		TypeActivity.getFilterList(activity).get(position).setType("1");
		activity.filterAdapter.setNewData(TypeActivity.getFilterList(activity));
		activity.filterAdapter.notifyDataSetChanged();
		// The position, not an id, is the filter value; for example, tapping index 2 sends free
		// "2".
		TypeActivity.setFree(activity,position+"");
		// The page is reset before the load, so the new filter's list starts from page 1.
		TypeActivity.setPage(activity,1);
		activity.loadCartoonList(TypeActivity.getLabelId(activity),TypeActivity.getType(activity),TypeActivity.getFree(activity),null);
	}
}
