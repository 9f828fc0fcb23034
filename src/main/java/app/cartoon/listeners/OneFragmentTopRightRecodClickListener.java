/*
 * Debounced click listener for OneFragment that calls onViewClicked; the clicked view is not
 * passed on.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.OneFragment;
import com.velnofen.cartoon1119.fragmnet.OneFragment_ViewBinding;

/**
 * 一级tab页的点击事件
 */

@SuppressWarnings("ConstantConditions")
public class OneFragmentTopRightRecodClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final OneFragment_ViewBinding binding;
    public final OneFragment fragment;

    public OneFragmentTopRightRecodClickListener(OneFragment_ViewBinding binding, OneFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's DebouncingOnClickListener calls doClick only when no other debounced click is
     * being handled, which filters out rapid repeat taps.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
