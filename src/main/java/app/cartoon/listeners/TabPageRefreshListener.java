/*
 * Starts a pull-to-refresh on a second-level tab page by resetting the page to 1 and loading it
 * with type 0. The SmartRefreshLayout is handed on so the reply can finish the spinner.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.TabPageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 二级tab页的刷新监听
 */

@SuppressWarnings("ConstantConditions")
public class TabPageRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final TabPageFragment fragment;
    public final SmartRefreshLayout layout;

    public TabPageRefreshListener(TabPageFragment fragment, SmartRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A pull-to-refresh resets paging to 1 and reloads with type 0, which rebuilds the
        // list.
        TabPageFragment.setPage(fragment, 1);
        // The page is read back right after being set, so this always requests page 1.
        fragment.loadPage(layout, 0, TabPageFragment.getPage(fragment));
    }
}
