package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment$MyPagerAdapter2_ViewBinding;

/**
 * One of eleven identical listeners; each forwards a click to the adapter's onViewClicked, which
 * tells views apart by the view passed in.
 */
public class YPPager1ClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final YPDialogFragment$MyPagerAdapter2_ViewBinding binding;

    /**
     * Every pager listener built for one adapter holds that same adapter, so its onViewClicked has
     * to handle all eleven views.
     */
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    /**
     * Neither parameter is checked; a null adapter fails only when a click arrives.
     */
    public YPPager1ClickListener(
            final YPDialogFragment$MyPagerAdapter2_ViewBinding binding, final YPDialogFragment.MyPagerAdapter2 adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void doClick(final View view) {
        // Every click goes to the same handler; the binding field is only held, never read.
        adapter.onViewClicked(view);
    }
}
