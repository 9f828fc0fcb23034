/*
 * Forwards a debounced click to NotReadDialogFragment.onViewClicked along with the clicked view,
 * so the fragment's shared handler decides what happens.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NotReadWxClickListener extends DebouncingOnClickListener {
    public final NotReadDialogFragment_ViewBinding binding;
    public final NotReadDialogFragment fragment;

    public NotReadWxClickListener(NotReadDialogFragment_ViewBinding binding, NotReadDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The superclass drops quick repeat clicks, so one tap reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
