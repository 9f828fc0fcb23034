/*
 * Debounced click listener for TypeActivity. DebouncingOnClickListener drops rapid repeat clicks
 * and then calls doClick, which calls the activity's no-argument onViewClicked, so the clicked
 * view is not passed on.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.activity.TypeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TypeBackClickListener extends DebouncingOnClickListener {
    public final TypeActivity_ViewBinding binding;
    public final TypeActivity activity;
    public TypeBackClickListener(TypeActivity_ViewBinding binding, TypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
