/*
 * Forwards a debounced click to UpdateDialogFragment.onViewClicked with the clicked view;
 * UpdateComitClickListener calls the same handler, so the view decides the action.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.UpdateDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.UpdateDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UpdateCancleClickListener extends DebouncingOnClickListener {

    public final UpdateDialogFragment_ViewBinding binding;
    public final UpdateDialogFragment fragment;

    public UpdateCancleClickListener(UpdateDialogFragment_ViewBinding binding, UpdateDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The superclass filters out rapid repeat clicks before doClick runs.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
