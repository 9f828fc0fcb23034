/*
 * Starts RechargeCoinActivity from the dialog fragment, with its activity as the Intent context;
 * RewardCallback posts this on the UI thread for response code 1002.
 */
package app.dialog;

import android.content.Intent;

import com.velnofen.cartoon1119.activity.RechargeCoinActivity;

public class OpenRechargeRunnable implements Runnable {
    public final RewardCallback owner;

    public OpenRechargeRunnable(RewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //充值
        owner.adapter.dialogFragment.startActivity(new Intent(owner.adapter.dialogFragment.getActivity(), RechargeCoinActivity.class));
    }
}
