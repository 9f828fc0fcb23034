package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.activity.AllCZActivity_ViewBinding;

import d.a.b_2;

/**
 * Sends clicks from the bound recharge screen view to the activity's onViewClicked.
 */
public class AllCZBindClickHandler extends b_2 {
    public final AllCZActivity_ViewBinding binding;
    public final AllCZActivity activity;

    public AllCZBindClickHandler(AllCZActivity_ViewBinding binding, AllCZActivity paramAllCZActivity) {
        this.binding = binding;
        this.activity = paramAllCZActivity;
    }

    @Override
    public void a(View paramView) {
        this.activity.onViewClicked(paramView);
    }
}
