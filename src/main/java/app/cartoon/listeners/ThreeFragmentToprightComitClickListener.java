/*
 * Debounced click listener that hands the clicked view to ThreeFragment.onViewClicked.
 * ThreeFragmentHuanClickListener calls the same method, so the fragment chooses the action from
 * the view.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.ThreeFragment;
import com.velnofen.cartoon1119.fragmnet.ThreeFragment_ViewBinding;

/**
 * 书架页的点击事件
 */

@SuppressWarnings("ConstantConditions")
public class ThreeFragmentToprightComitClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final ThreeFragment_ViewBinding binding;
    public final ThreeFragment fragment;

    public ThreeFragmentToprightComitClickListener(ThreeFragment_ViewBinding binding, ThreeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
