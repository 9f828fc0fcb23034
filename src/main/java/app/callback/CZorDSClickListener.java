package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.CZorDSActivity;
import com.velnofen.cartoon1119.activity.CZorDSActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a click to CZorDSActivity.onViewClicked, which takes no view.
 */
public class CZorDSClickListener extends b_2 {
    public final CZorDSActivity_ViewBinding binding;
    public final CZorDSActivity activity;
    public CZorDSClickListener(CZorDSActivity_ViewBinding binding, CZorDSActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked();
    }
}
