package app.cartoon;

import android.content.Context;

import app.refresh.Constants;

public class NetworkTips {

    /**
     * The same timeout tip as Constants.handleTimeout.
     */
    public static void showNetworkError(Context context) {
        Constants.handleTimeout(context);
    }
}
