/*
 * Forwards a debounced click to ReadingActivity.onViewClicked with the clicked view. The binding
 * is stored next to the activity, but only the activity is called.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.activity.ReadingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ReadingFinishClickListener extends DebouncingOnClickListener {
    public final ReadingActivity_ViewBinding binding;
    public final ReadingActivity activity;

    public ReadingFinishClickListener(ReadingActivity_ViewBinding binding,
                                    ReadingActivity activity) {
        //构造
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base calls doClick only for clicks it does not drop as rapid
        // repeats.
        activity.onViewClicked(view);
    }
}
