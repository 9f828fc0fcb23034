package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.MessageActivity;
import com.velnofen.cartoon1119.activity.MessageActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a click to MessageActivity.onViewClicked with the clicked view.
 */
public class MessageClickListener3 extends b_2 {
    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;
    public MessageClickListener3(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
