/*
 * Dispatches taps on SignActivity's task rows by the tapped task's is_complete value. A value of 0
 * navigates by the task's jump code. A value of 1 claims the task's gold through receiveTaskGold,
 * passing the task id as a string.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.velnofen.cartoon1119.activity.HomeActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.entity.EventMainMessage;
import com.velnofen.cartoon1119.entity.SignIndexEntity;

import app.dialog.ShareDialogFragment;
import org.greenrobot.eventbus.EventBus;

public class SignItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final SignActivity activity;

    public SignItemClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // position indexes the activity's task list directly, so that list must line up with the
        // adapter's rows. is_complete values other than 0 and 1 do nothing.
        if (activity.getTaskList().get(position).getIs_complete() == 0) {
            switch (activity.getTaskList().get(position).getJump()) {
                // Jump codes 1 and 2 open HomeActivity, finish this screen, and post an EventBus
                // message carrying 首页 or 我的. Code 3 opens VIPActivity, 4 opens
                // RechargeCoinActivity, and 5 shows the share dialog with argument 1. Any other
                // code does nothing.
                case 1:
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                    EventBus.getDefault().post(new EventMainMessage("首页"));
                    break;
                case 2:
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                    EventBus.getDefault().post(new EventMainMessage("我的"));
                    break;
                case 3:
                    activity.startActivity(new Intent(activity, VIPActivity.class));
                    break;
                case 4:
                    activity.startActivity(new Intent(activity, RechargeCoinActivity.class));
                    break;
                case 5:
                    new ShareDialogFragment(activity,1).show(activity.getSupportFragmentManager(), "dialog");
                    break;
            }
        } else if (activity.getTaskList().get(position).getIs_complete() == 1) {
            activity.receiveTaskGold("" + activity.getTaskList().get(position).getTask_id());
        }

    }
}
