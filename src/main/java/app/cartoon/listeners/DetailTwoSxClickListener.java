/*
 * Forwards debounced taps to DetailTwoFragment.onViewClicked, which takes no arguments, so the
 * tapped view is not passed on.
 */
package app.cartoon.listeners;

import android.view.View;

import com.velnofen.cartoon1119.fragmnet.DetailTwoFragment;
import com.velnofen.cartoon1119.fragmnet.DetailTwoFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DetailTwoSxClickListener extends DebouncingOnClickListener {
    public final DetailTwoFragment_ViewBinding binding;
    public final DetailTwoFragment fragment;

    public DetailTwoSxClickListener(DetailTwoFragment_ViewBinding binding,DetailTwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's base class invokes this only for the first of rapid repeated taps.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
