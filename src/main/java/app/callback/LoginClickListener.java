package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.LoginActivity_ViewBinding;

import d.a.b_2;

/**
 * Sends a bound login view's click to LoginActivity.onViewClicked. The binding is stored but
 * unused here.
 */
public class LoginClickListener extends b_2 {
	public final LoginActivity_ViewBinding binding;

	public final LoginActivity activity;

	public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
		this.binding=binding;
		this.activity=activity;
	}

	@Override
	public void a(View view) {
		activity.onViewClicked(view);
	}
}
