/*
 * Passes debounced taps to TwoFragment.onViewClicked with the tapped view, so the fragment can
 * decide what that control does.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.fragmnet.TwoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TwoFragmentNewTwoClickListener extends DebouncingOnClickListener {
    public final TwoFragment_ViewBinding binding;
    public final TwoFragment fragment;

    public TwoFragmentNewTwoClickListener(TwoFragment_ViewBinding binding,TwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called once per burst of rapid taps by Butter Knife's debouncing base class.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
