/*
 * Forwards a debounced click from ReadHistoryActivity to the activity's no-argument onViewClicked,
 * so the clicked view is not passed on.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.ReadHistoryActivity;
import com.velnofen.cartoon1119.activity.ReadHistoryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ReadHistoryActivity 控件点击回调。
 */
public class ReadHistoryBackClickListener extends DebouncingOnClickListener {

    public final ReadHistoryActivity_ViewBinding binding;
    public final ReadHistoryActivity activity;

    public ReadHistoryBackClickListener(ReadHistoryActivity_ViewBinding binding, ReadHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is dropped here, unlike in the detail-screen listeners.
        activity.onViewClicked();
    }
}
