/*
 * Hands each click that DebouncingOnClickListener lets through to
 * YPDialogFragment.MyPagerAdapter2.onViewClicked with the clicked view.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment$MyPagerAdapter2_ViewBinding;

public class YPPager3ClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final YPDialogFragment$MyPagerAdapter2_ViewBinding binding;

    /**
     * The adapter is fixed at construction, so this listener always forwards to the same
     * MyPagerAdapter2.
     */
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public YPPager3ClickListener(
            final YPDialogFragment$MyPagerAdapter2_ViewBinding binding, final YPDialogFragment.MyPagerAdapter2 adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void doClick(final View view) {
        adapter.onViewClicked(view);
    }
}
