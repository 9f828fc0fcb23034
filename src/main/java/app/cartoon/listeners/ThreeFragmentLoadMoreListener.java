package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.ThreeFragment;

/**
 * 书架页加载更多监听
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentLoadMoreListener implements f.l.a.a.f.b_2 {

    public final ThreeFragment fragment;

    public ThreeFragmentLoadMoreListener(ThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(f.l.a.a.a.i_2 refreshLayout) {
        // No more data is fetched; this only finishes the load-more after 2000 ms.
        refreshLayout.a(2000);
    }
}
