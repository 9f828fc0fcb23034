/*
 * Selects one sort option on the type screen and reloads the list. All options are reset to "0"
 * and the tapped one set to "1". The position is stored as the sort type and the page is reset to
 * 1 before loadCartoonList runs with the current label and free values.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.TypeActivity;

public class TypeSortClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
	public final TypeActivity activity;

	public TypeSortClickListener(TypeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		for (int s = 0; s< TypeActivity.getSortList(activity).size(); s++){
			TypeActivity.getSortList(activity).get(s).setType("0");
		}
		TypeActivity.getSortList(activity).get(position).setType("1");
		activity.sortAdapter.setNewData(TypeActivity.getSortList(activity));
		activity.sortAdapter.notifyDataSetChanged();
		// The position becomes the sort type; for example, index 1 gives type "1", passed as
		// loadCartoonList's second argument.
		TypeActivity.setType(activity,position+"");
		TypeActivity.setPage(activity,1);
		activity.loadCartoonList(TypeActivity.getLabelId(activity),TypeActivity.getType(activity),TypeActivity.getFree(activity),null);
	}
}
