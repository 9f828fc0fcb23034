/*
 * Hands each click that DebouncingOnClickListener lets through to
 * GongGaoDialogFragment.onViewClicked with the clicked view.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.GongGaoDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.GongGaoDialogFragment_ViewBinding;

/**
 * Forwards clicks to GongGaoDialogFragment.onViewClicked(View).
 */
public class GongGaoCancleClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * The binding is held alongside the fragment; doClick calls only the fragment.
     */
    public final GongGaoDialogFragment_ViewBinding binding;
    public final GongGaoDialogFragment fragment;

    public GongGaoCancleClickListener(GongGaoDialogFragment_ViewBinding binding, GongGaoDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
