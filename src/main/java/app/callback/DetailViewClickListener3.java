package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.activity.DetailActivity_ViewBinding;

import d.a.b_2;

/**
 * DetailActivity 控件点击回调。
 */
public class DetailViewClickListener3 extends b_2 {

    public final DetailActivity_ViewBinding binding;
    public final DetailActivity activity;

    public DetailViewClickListener3(DetailActivity_ViewBinding binding, DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // All bound views share one activity handler. The clicked view is passed on so the handler
        // can tell them apart.
        activity.onViewClicked(view);
    }
}
