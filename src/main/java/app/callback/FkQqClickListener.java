/*
 * Forwards debounced clicks to FKActivity.onViewClicked, handing over the view that received the
 * tap so the activity can respond.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.FKActivity;
import com.velnofen.cartoon1119.activity.FKActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FkQqClickListener extends DebouncingOnClickListener {
    
    public final FKActivity_ViewBinding binding;
    public final FKActivity activity;
    
    public FkQqClickListener(FKActivity_ViewBinding bind, FKActivity activity){
        this.binding = bind;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // The binding field is stored, but only the activity takes part in handling.
        activity.onViewClicked(view);
    }
}
