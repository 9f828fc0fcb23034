package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.TabPageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 二级tab页的加载更多监听
 */

@SuppressWarnings("ConstantConditions")
public class TabPageLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final TabPageFragment fragment;
    public final SmartRefreshLayout layout;

    public TabPageLoadMoreListener(TabPageFragment fragment, SmartRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Type 1 means append; the page counter only advances in the observer after an append
        // succeeds.
        fragment.loadPage(layout, 1, TabPageFragment.getPage(fragment) + 1);
    }
}
