package app.cartoon.listeners;

import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 书架页刷新监听
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentRefreshListener implements f.l.a.a.f.d_2 {

    public final ThreeFragment fragment;
    public final SmartRefreshLayout layout;

    public ThreeFragmentRefreshListener(ThreeFragment fragment, SmartRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void b(f.l.a.a.a.i_2 refreshLayout) {
        // Refresh reloads the whole shelf; paging is not used.
        ThreeFragment.loadBooksFor(fragment, layout);
    }
}
