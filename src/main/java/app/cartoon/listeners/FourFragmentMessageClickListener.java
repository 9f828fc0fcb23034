/*
 * Passes the accepted clicks on its view to FourFragment.onViewClicked along with that view, so
 * the fragment can tell this button from the others.
 */
package app.cartoon.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.velnofen.cartoon1119.fragmnet.FourFragment;
import com.velnofen.cartoon1119.fragmnet.FourFragment_ViewBinding;

public class FourFragmentMessageClickListener extends DebouncingOnClickListener {
    private final FourFragment fragment;
    private final FourFragment_ViewBinding binding;

    public FourFragmentMessageClickListener(FourFragment_ViewBinding binding, FourFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View v) {
        // The base class drops any tap that comes while its shared flag is off, so a double tap
        // triggers the fragment only once.
        fragment.onViewClicked(v);
    }
}
