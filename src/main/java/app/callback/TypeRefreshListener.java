/*
 * Handles pull-to-load-more for TypeActivity. It advances the page first, then calls
 * loadCartoonList with the current label id, type, free value and the refresh layout.
 */
package app.callback;

import com.velnofen.cartoon1119.activity.TypeActivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class TypeRefreshListener implements OnLoadMoreListener {

    public final TypeActivity activity;

    public TypeRefreshListener(TypeActivity activity) {
        //构造
        this.activity=activity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // nextPage runs before the getters are read, so the load call sees the advanced page.
        TypeActivity.nextPage(activity);
        activity.loadCartoonList(TypeActivity.getLabelId(activity), TypeActivity.getType(activity),
                TypeActivity.getFree(activity), refreshLayout);
    }
}
