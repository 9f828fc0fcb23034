/*
 * Populates SignActivity from a sign index response. On code 1 it decrypts and parses a
 * SignIndexEntity, sets the sign button's text and clickability from is_sign, shows the gold and
 * sign counts, rebuilds the day grid with a new SignDayAdapter, and swaps the task list into the
 * existing taskAdapter.
 */
package app.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.SignIndexEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import app.adapter.SignDayAdapter;
import trust.modular.CallBack;

public class SignInfoCallback extends CallBack<BaseEntity> {
    public final SignActivity activity;

    public SignInfoCallback(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String json = null;
            try {
                json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A failed decryption returns before any view is changed, so the page keeps its
                // previous values.
                return;
            }
            Gson gson = new Gson();
            SignIndexEntity signIndexEntity = gson.fromJson(json, SignIndexEntity.class);
            // An is_sign of 1 shows the signed label and disables clicks; any other value shows
            // the sign-now label and enables them.
            if (signIndexEntity.getIs_sign() == 1) {
                activity.tvSign.setText("已签到");
                activity.tvSign.setClickable(false);
            } else {
                activity.tvSign.setText("立即签到");
                activity.tvSign.setClickable(true);
            }

            activity.tvCoin.setText("" + signIndexEntity.getGold());
            activity.tvDays.setText("" + signIndexEntity.getSign());
            activity.setSignDays(signIndexEntity.getSign_list());
            // Seven columns, so a sign_list of 7 entries fills one row, while 10 entries wrap into
            // a second row of 3.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,7);
            activity.mRecyclerView.setLayoutManager(gridLayoutManager);
            // A new adapter replaces the old one on each response. It also receives the sign
            // count, the same number shown in tvDays.
            activity.signDayAdapter = new SignDayAdapter(R.layout.item_sign_topday_layout, activity.getSignDays(),signIndexEntity.getSign());
            activity.mRecyclerView.setAdapter(activity.signDayAdapter);
            activity.setTaskList(signIndexEntity.getTask_list());
            // Unlike the day grid, taskAdapter is reused and only given the new list before being
            // notified.
            activity.taskAdapter.setNewData(activity.getTaskList());
            activity.taskAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(activity);
        }
    }
}
