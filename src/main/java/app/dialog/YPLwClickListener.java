/*
 * Hands each click that DebouncingOnClickListener lets through to YPDialogFragment.onViewClicked
 * with the clicked view.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment_ViewBinding;

/**
 * Forwards clicks to YPDialogFragment.onViewClicked(View).
 */
public class YPLwClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * doClick calls the fragment, not the binding.
     */
    public final YPDialogFragment_ViewBinding binding;
    public final YPDialogFragment fragment;

    public YPLwClickListener(YPDialogFragment_ViewBinding binding, YPDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
