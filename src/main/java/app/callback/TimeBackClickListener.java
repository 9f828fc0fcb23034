/*
 * Forwards a debounced click to TimeActivity.onViewClicked. That method takes no view, so the
 * click source is not passed on. The binding is stored, but only the activity is called.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.TimeActivity;
import com.velnofen.cartoon1119.activity.TimeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TimeBackClickListener extends DebouncingOnClickListener {
    public final TimeActivity_ViewBinding binding;
    public final TimeActivity activity;

    public TimeBackClickListener(TimeActivity_ViewBinding binding, TimeActivity activity) {
        //构造方法
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // doClick runs only for clicks the debouncing base does not drop as rapid repeats.
        activity.onViewClicked();
    }
}
