package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.TypeActivity;

/**
 * Selects one top label on the type screen and reloads the list. All labels are reset to "0" and
 * the tapped one set to "1". Its label id is stored and the page is reset to 1. Then
 * loadCartoonList runs with that label, the current sort type and the free value.
 */
public class TypeLabelClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
	public final TypeActivity activity;

	public TypeLabelClickListener(TypeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		// 筛选最顶部的标签类型
		for (int s = 0; s< TypeActivity.getLabelList(activity).size(); s++){
			TypeActivity.getLabelList(activity).get(s).setType("0");
		}
		TypeActivity.getLabelList(activity).get(position).setType("1");
		activity.labelAdapter.setNewData(TypeActivity.getLabelList(activity));
		activity.labelAdapter.notifyDataSetChanged();
		// Unlike the filter and sort listeners, the stored value here is the label's own id rather
		// than the tapped position.
		TypeActivity.setLabelId(activity,TypeActivity.getLabelList(activity).get(position).getLabel_id()+"");
		TypeActivity.setPage(activity,1);
		activity.loadCartoonList(TypeActivity.getLabelId(activity),TypeActivity.getType(activity),TypeActivity.getFree(activity),null);
	}
}
