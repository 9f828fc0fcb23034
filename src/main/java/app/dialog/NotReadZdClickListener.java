/*
 * Relays each debounced click to NotReadDialogFragment.onViewClicked with the clicked view, the
 * same hand-off the All and Comit listeners perform.
 */
package app.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment_ViewBinding;

public class NotReadZdClickListener extends DebouncingOnClickListener {
    public final NotReadDialogFragment_ViewBinding binding;
    public final NotReadDialogFragment fragment;

    public NotReadZdClickListener(NotReadDialogFragment_ViewBinding binding, NotReadDialogFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // A click that the debouncing base class drops never reaches the fragment.
        fragment.onViewClicked(view);
    }
}
