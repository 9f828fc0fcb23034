/*
 * Passes each click on a view bound in AllCZActivity straight to the activity's onViewClicked. The
 * ButterKnife base class first drops repeat clicks that arrive before its posted re-enable runs,
 * so doClick fires once per burst.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.activity.AllCZActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AllCZBackClickListener extends DebouncingOnClickListener {
    public final AllCZActivity_ViewBinding binding;
    public final AllCZActivity activity;

    public AllCZBackClickListener(AllCZActivity_ViewBinding binding, AllCZActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
