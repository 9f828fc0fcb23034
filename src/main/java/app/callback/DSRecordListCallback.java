/*
 * Handles the reward-record response for CZorDSActivity. On a response code of 1 it decrypts the
 * data field, parses it with Gson as a list of AwardRecordEntity, and stores it as the activity's
 * award list. It then shows llNo only when the list is empty and reloads awardAdapter from the
 * stored list. Only the timeout message is acted on among errors.
 */
package app.callback;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.CZorDSActivity;
import com.velnofen.cartoon1119.entity.AwardRecordEntity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

import java.util.List;

public class DSRecordListCallback extends CallBack<BaseEntity> {
    public final CZorDSActivity activity;
    public DSRecordListCallback(CZorDSActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(BaseEntity response) {

        // Responses with any other code are ignored, and the screen keeps its current list.
        if (response.getCode() == 1) {
            String data = null;
            try {
                // A decrypt failure is logged and the response dropped, so the list and views stay
                // as they were.
                data = FileCryptoUtils.Decrypt(response.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            Gson gson = new Gson();
            List<AwardRecordEntity> awardList = gson.fromJson(data, new AwardRecordListType(this).getType());

            CZorDSActivity.setAwardList(activity, awardList);
            if (CZorDSActivity.getAwardList(activity).size() == 0) {
                activity.llNo.setVisibility(View.VISIBLE);
            } else {
                activity.llNo.setVisibility(View.GONE);
            }
            activity.awardAdapter.setNewData(CZorDSActivity.getAwardList(activity));
            activity.awardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Only timeouts are reported.
        if(ex.getMessage() != null && ex.getMessage().contains("after 15000ms")){
            Constants.handleTimeout(activity);
        }
    }
}
