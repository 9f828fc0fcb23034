/*
 * Load more on the bookshelf page fetches nothing. It only tells the refresh layout to finish the
 * load-more footer after a 2000 ms delay, so the footer shows briefly and then closes.
 */
package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.ThreeFragment;

/**
 * 书架页加载更多监听
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final ThreeFragment fragment;

    public ThreeFragmentLoadMoreListener(ThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
    }
}
