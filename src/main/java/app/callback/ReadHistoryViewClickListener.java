package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.ReadHistoryActivity;
import com.velnofen.cartoon1119.activity.ReadHistoryActivity_ViewBinding;

import d.a.b_2;

/**
 * ReadHistoryActivity 控件点击回调。
 */
public class ReadHistoryViewClickListener extends b_2 {

    public final ReadHistoryActivity_ViewBinding binding;
    public final ReadHistoryActivity activity;

    public ReadHistoryViewClickListener(ReadHistoryActivity_ViewBinding binding, ReadHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // This handler takes no view, so every bound view triggers the same action.
        activity.onViewClicked();
    }
}
