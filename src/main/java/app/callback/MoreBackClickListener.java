/*
 * Forwards a debounced click on the more screen's back control to MoreActivity.onViewClicked.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.MoreActivity;
import com.velnofen.cartoon1119.activity.MoreActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MoreBackClickListener extends DebouncingOnClickListener {
    public final MoreActivity_ViewBinding binding;
    public final MoreActivity activity;

    public MoreBackClickListener(MoreActivity_ViewBinding binding, MoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Unlike the other forwarders, the handler takes no view, so this binding always triggers
        // the same single action.
        activity.onViewClicked();
    }
}
