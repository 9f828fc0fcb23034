/*
 * Forwards a debounced click on a bound login-screen view to LoginActivity.onViewClicked, which
 * picks the action from the view given; quick repeat taps are dropped by the base class.
 */
package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginCloseClickListener extends DebouncingOnClickListener {
	public final LoginActivity_ViewBinding binding;

	public final LoginActivity activity;

	public LoginCloseClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
		this.binding=binding;
		this.activity=activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
