/*
 * Loads the more list: on code 1 the data is decrypted, parsed into a list of MoreEntity with
 * MoreListTypeToken, stored in the activity and pushed into its adapter. Errors show a timeout
 * notice or re-request the data.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.MoreActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.MoreEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import java.util.List;

import app.refresh.Constants;
import trust.modular.CallBack;

/**
 * 加载更多数据回调
 */
public class MoreLoadCallback extends CallBack<BaseEntity> {
    public final MoreActivity activity;

    public MoreLoadCallback(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                // A decryption failure is only printed; parsing still runs with decrypt left null.
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Gson gson = new Gson();
            // The type token supplies the List<MoreEntity> type that a plain class literal cannot
            // express.
            List<MoreEntity> list = gson.fromJson(decrypt, new MoreListTypeToken(this).getType());
            MoreActivity.setEntities(activity, list);
            // The adapter is given the list stored in the activity, so item clicks index the same
            // rows that are displayed.
            activity.adapter.setNewData(MoreActivity.getEntities(activity));
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Timeout shows a notice. A connection reset calls requestMoreData again.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null && throwable.getMessage().contains("after 15000ms")) {
            Constants.showTimeout(activity);
        }
        // Checked independently of the timeout test, so one message could trigger both branches.
        if (throwable.getMessage() != null && throwable.getMessage().contains("error during system call, Connection reset by peer")) {
            activity.requestMoreData();
        }

    }
}
