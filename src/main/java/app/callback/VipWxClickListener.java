/*
 * Passes clicks accepted by ButterKnife's debouncing base to VIPActivity.onViewClicked, along with
 * the tapped view, which picks the action. The binding and the activity are held as public final
 * fields.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.activity.VIPActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VipWxClickListener extends DebouncingOnClickListener {
    public final VIPActivity_ViewBinding binding;
    public final VIPActivity activity;

    public VipWxClickListener(VIPActivity_ViewBinding binding, VIPActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
