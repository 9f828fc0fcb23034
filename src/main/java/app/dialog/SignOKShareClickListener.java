/*
 * Passes a debounced click to SignOKDialogFragment.onViewClicked, the same handler
 * SignOKCloseClickListener calls, so the view argument is what separates the two.
 */
package app.dialog;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.dialogfragment.SignOKDialogFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.SignOKDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SignOKShareClickListener extends DebouncingOnClickListener {

    public final SignOKDialogFragment_ViewBinding binding;
    public final SignOKDialogFragment fragment;

    public SignOKShareClickListener(SignOKDialogFragment_ViewBinding binding, SignOKDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Both references are final and set once; only the fragment is called.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
