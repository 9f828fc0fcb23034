/*
 * Debounced click listener for one view on the bookshelf page. It passes the clicked view to
 * ThreeFragment.onViewClicked, which ThreeFragmentToprightComitClickListener also calls, so the
 * fragment chooses the action from the view.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.velnofen.cartoon1119.fragmnet.ThreeFragment_ViewBinding;

/**
 * 书架页的另一个点击事件
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentHuanClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final ThreeFragment_ViewBinding binding;
    public final ThreeFragment fragment;

    public ThreeFragmentHuanClickListener(ThreeFragment_ViewBinding binding, ThreeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Same handler as ThreeFragmentToprightComitClickListener; the view tells the two apart.
        fragment.onViewClicked(v);
    }
}
