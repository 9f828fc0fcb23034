/*
 * Opens HomeActivity from the start screen and then finishes StartActivity, so going back from
 * home does not return to it.
 */
package app.callback;

import android.content.Intent;

import com.velnofen.cartoon1119.activity.HomeActivity;

public class StartToHomeTask implements Runnable {
    public final StartConfigCallback owner;

    public StartToHomeTask(StartConfigCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.activity.startActivity(new Intent(owner.activity, HomeActivity.class));
        owner.activity.finish();
    }
}
