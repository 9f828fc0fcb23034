/*
 * Debounced click listener for MessageActivity. After DebouncingOnClickListener drops rapid repeat
 * clicks, doClick hands the clicked view to onViewClicked.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.MessageActivity;
import com.velnofen.cartoon1119.activity.MessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MessageNoticeTabClickListener extends DebouncingOnClickListener {
    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;
    public MessageNoticeTabClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All three Message*ClickListener classes call this same method, each passing the view
        // that was clicked.
        this.activity.onViewClicked(view);
    }
}
