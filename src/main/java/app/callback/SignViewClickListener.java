/*
 * Hands each debounced click on a SignActivity control to the activity's onViewClicked with the
 * clicked view, so the activity can branch on which control fired.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.SignActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SignActivity 控件点击回调。
 */
public class SignViewClickListener extends DebouncingOnClickListener {

    public final SignActivity_ViewBinding binding;
    public final SignActivity activity;

    public SignViewClickListener(SignActivity_ViewBinding binding, SignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This listener adds no behavior of its own.
        activity.onViewClicked(view);
    }
}
