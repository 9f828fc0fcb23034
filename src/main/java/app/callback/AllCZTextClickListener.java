/*
 * Forwards a debounced click on its view to AllCZActivity.onViewClicked, passing the clicked view
 * so the activity can act on it.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.activity.AllCZActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AllCZTextClickListener extends DebouncingOnClickListener {
    
    public final AllCZActivity_ViewBinding binding;
    public final AllCZActivity activity;
    
    public AllCZTextClickListener(AllCZActivity_ViewBinding bind, AllCZActivity activity){
        this.binding = bind;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Nothing is done before or after the call, so any reaction to the tap comes from the
        // activity.
        activity.onViewClicked(view);
    }
}
