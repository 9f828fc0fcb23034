/*
 * Handles the reply to TimeActivity's list request. On code 1 it decrypts and parses a TimeEntity
 * and shows its under list in the activity's adapter. It then stores the above list, adjusts it
 * and calls setupViewPager. On error it shows a timeout tip, or on a connection reset calls
 * requestTimeList again.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.TimeActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.TimeEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class TimeCallback extends CallBack<BaseEntity> {
    public final TimeActivity activity;

    public TimeCallback(TimeActivity activity) {
        //构造方法
        this.activity=activity;
    }

    //成功时调用
    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String decode = null;
            try {
                // If decryption fails it returns without touching either list, so the screen keeps
                // its previous content.
                decode = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            TimeEntity timeEntity = new Gson().fromJson(decode, TimeEntity.class);
            TimeActivity.setUnderList(activity,timeEntity.getUnder());
            // setNewData receives the list as stored on the activity, the same list
            // TimeItemClickListener indexes on click.
            activity.adapter.setNewData(TimeActivity.getUnderList(activity));
            activity.adapter.notifyDataSetChanged();
            TimeActivity.setAboveList(activity,timeEntity.getAbove());
            // With at least two banner entries, the second one's type is set to "1".
            if (TimeActivity.getAboveList(activity).size() > 1) {
                TimeActivity.getAboveList(activity).get(1).setType("1");
            }
            // setupViewPager is called only after the above list has been stored and its second
            // entry adjusted.
            activity.setupViewPager();
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (ex.getMessage() != null && ex.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(activity);
        }
        if (ex.getMessage() != null && ex.getMessage().contains("error during system call, Connection reset by peer")) {
            activity.requestTimeList();
        }
    }

}
