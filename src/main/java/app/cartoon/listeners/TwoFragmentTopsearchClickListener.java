/*
 * Forwards debounced taps on TwoFragment's top search control to the fragment's onViewClicked,
 * handing over the tapped view.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.fragmnet.TwoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TwoFragmentTopsearchClickListener extends DebouncingOnClickListener {
    public final TwoFragment_ViewBinding binding;
    public final TwoFragment fragment;

    public TwoFragmentTopsearchClickListener(TwoFragment_ViewBinding binding, TwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's base class calls this only for the first tap in a rapid series, so a double
     * tap reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
