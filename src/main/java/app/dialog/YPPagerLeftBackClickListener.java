/*
 * Listener bound to the pager's left-back view. The butterknife base class drops rapid repeat
 * clicks, so the adapter sees each accepted press once.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment$MyPagerAdapter2_ViewBinding;

/**
 * Forwards clicks to YPDialogFragment.MyPagerAdapter2.onViewClicked(View).
 */
public class YPPagerLeftBackClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * Kept alongside the adapter; doClick reads only the adapter.
     */
    public final YPDialogFragment$MyPagerAdapter2_ViewBinding binding;
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public YPPagerLeftBackClickListener(YPDialogFragment$MyPagerAdapter2_ViewBinding binding, YPDialogFragment.MyPagerAdapter2 adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    /**
     * Runs only for clicks the debouncing base class accepts; the adapter picks the action from
     * the view passed in.
     */
    @Override
    public void doClick(View view) {
        adapter.onViewClicked(view);
    }
}
