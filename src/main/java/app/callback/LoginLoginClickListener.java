/*
 * Debounced click listener for LoginActivity. After DebouncingOnClickListener drops rapid repeat
 * clicks, doClick hands the clicked view to onViewClicked.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginLoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;
    public LoginLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All four Login*ClickListener classes call this same method, each passing the view that
        // was clicked.
        this.activity.onViewClicked(view);
    }
}
