/*
 * Relays debounced clicks on a DetailActivity view to the activity's onViewClicked, keeping the
 * clicked view so the activity can tell controls apart. Its two fields are assigned once in the
 * constructor.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.DetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DetailActivity 控件点击回调。
 */
public class DetailScClickListener extends DebouncingOnClickListener {

    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public DetailScClickListener(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All behavior for this click is in the activity; the listener adds nothing.
        activity.onViewClicked(view);
    }
}
