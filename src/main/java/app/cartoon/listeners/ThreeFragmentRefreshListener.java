/*
 * Pull-to-refresh on the bookshelf page reloads the books through ThreeFragment.loadBooks, passing
 * its SmartRefreshLayout. ThreeFragmentObserver's retry after a connection reset passes null
 * instead.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 书架页刷新监听
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final ThreeFragment fragment;
    public final SmartRefreshLayout layout;

    public ThreeFragmentRefreshListener(ThreeFragment fragment, SmartRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadBooks(layout);
    }
}
