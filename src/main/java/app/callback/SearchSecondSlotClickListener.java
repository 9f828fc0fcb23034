/*
 * Relays clicks that pass the DebouncingOnClickListener base class to
 * SreachActivity.onViewClicked, passing along the view that was tapped.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.activity.SreachActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SearchSecondSlotClickListener extends DebouncingOnClickListener {
    
    public final SreachActivity_ViewBinding binding;
    public final SreachActivity activity;
    
    public SearchSecondSlotClickListener(SreachActivity_ViewBinding bind, SreachActivity activity){
        this.binding = bind;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Nothing happens before or after the call, so the activity alone reacts to this view.
        activity.onViewClicked(view);
    }
}
