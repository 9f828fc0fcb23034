package app.callback;

import com.velnofen.cartoon1119.activity.SettingActivity;

import f.c.a.a.a_2;

import java.io.File;

/**
 * File callback for the settings screen. Only the completion overload acts.
 */
public class SettingFileCallback implements a_2 {
    public final SettingActivity activity;

    public SettingFileCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    /**
     * When a File is delivered, the version check is run again.
     */
    @Override
    public void a(File file) {
        activity.runVersionCheck();
    }

    @Override
    public void a() {

    }
}
