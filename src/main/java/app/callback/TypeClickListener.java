package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.TypeActivity;
import com.velnofen.cartoon1119.activity.TypeActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a click to TypeActivity.onViewClicked, which takes no view, so one action for any
 * binding.
 */
public class TypeClickListener extends b_2 {
    public final TypeActivity_ViewBinding binding;
    public final TypeActivity activity;
    public TypeClickListener(TypeActivity_ViewBinding binding, TypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked();
    }
}
