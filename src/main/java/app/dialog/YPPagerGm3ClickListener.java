package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment$MyPagerAdapter2_ViewBinding;

/**
 * Forwards clicks to YPDialogFragment.MyPagerAdapter2.onViewClicked(View).
 */
public class YPPagerGm3ClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final YPDialogFragment$MyPagerAdapter2_ViewBinding binding;
    /**
     * This is shared with the ten other pager listeners, so one handler must cover every bound
     * view and no listener can filter alone.
     */
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    /**
     * Both references are kept final, so one listener instance stays tied to the adapter it was
     * built with.
     */
    public YPPagerGm3ClickListener(YPDialogFragment$MyPagerAdapter2_ViewBinding binding, YPDialogFragment.MyPagerAdapter2 adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        // The binding field is stored but never read here; only the adapter receives the click.
        adapter.onViewClicked(view);
    }
}
