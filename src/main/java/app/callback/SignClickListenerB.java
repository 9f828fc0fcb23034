package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.SignActivity_ViewBinding;

import d.a.b_2;

/**
 * Sign screen click forwarder that delegates to onViewClicked.
 */
public class SignClickListenerB extends b_2 {
    public final SignActivity_ViewBinding binding;
    public final SignActivity activity;

    public SignClickListenerB(SignActivity_ViewBinding binding, SignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
