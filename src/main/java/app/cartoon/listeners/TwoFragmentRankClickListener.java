/*
 * Passes a debounced tap to TwoFragment.onViewClicked with the tapped view, so the fragment can
 * branch on which view it receives.
 */
package app.cartoon.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.fragmnet.TwoFragment_ViewBinding;

public class TwoFragmentRankClickListener extends DebouncingOnClickListener {
    private final TwoFragment fragment;
    private final TwoFragment_ViewBinding binding;

    public TwoFragmentRankClickListener(TwoFragment_ViewBinding binding, TwoFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View v) {
        // The base class calls this only while the shared enabled flag is set, so quick repeat
        // taps on any debounced button are ignored.
        fragment.onViewClicked(v);
    }
}
