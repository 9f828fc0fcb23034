package app.callback;

import com.velnofen.cartoon1119.activity.HomeActivity;

import f.c.a.a.a_2;

import java.io.File;

/**
 * Update listener. Only the file-ready hook acts; start and progress are ignored.
 */
public class HomeUpdateListener implements a_2 {
    public final HomeActivity activity;

    public HomeUpdateListener(HomeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int progress) {

    }

    @Override
    public void a(File file) {

        // Once the file arrives, the version check runs again.
        HomeActivity.checkVersion(activity);

    }
}
