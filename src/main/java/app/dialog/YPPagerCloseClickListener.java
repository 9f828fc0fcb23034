package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment$MyPagerAdapter2_ViewBinding;

/**
 * Forwards clicks to YPDialogFragment.MyPagerAdapter2.onViewClicked(View).
 */
public class YPPagerCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final YPDialogFragment$MyPagerAdapter2_ViewBinding binding;
    /**
     * This is shared with the ten other pager listeners, so one handler must cover every bound
     * view.
     */
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    /**
     * Neither parameter is checked; a null adapter fails only when a click arrives.
     */
    public YPPagerCloseClickListener(YPDialogFragment$MyPagerAdapter2_ViewBinding binding, YPDialogFragment.MyPagerAdapter2 adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        // Same forwarding as the other pager listeners; the adapter decides what to do based on
        // the clicked view.
        adapter.onViewClicked(view);
    }
}
