/*
 * Sends debounced taps to DetailOneFragment.onViewClicked together with the tapped view, which
 * lets the fragment pick the action.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DetailOneHuanClickListener extends DebouncingOnClickListener {
    public final DetailOneFragment_ViewBinding binding;
    public final DetailOneFragment fragment;

    public DetailOneHuanClickListener(DetailOneFragment_ViewBinding binding,DetailOneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's debouncing base class invokes this once for a burst of quick taps.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
