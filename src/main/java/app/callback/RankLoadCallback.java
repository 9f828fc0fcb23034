/*
 * Loads the ranking list into RankActivity. On code 1 the data is decrypted, parsed into a
 * RankEntity, and its list is stored with setRankList. That stored list is then given to
 * rankAdapter, which is notified to redraw.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.RankEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class RankLoadCallback extends CallBack<BaseEntity> {
    public final RankActivity activity;

    public RankLoadCallback(RankActivity activity) {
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
                // When decryption fails, the method returns before the adapter is touched, so the
                // previously shown list stays.
                return;
            }
            Gson gson = new Gson();
            RankEntity rankEntity = gson.fromJson(json, RankEntity.class);
            activity.setRankList(rankEntity.getList());
            activity.rankAdapter.setNewData(activity.getRankList());
            activity.rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The timeout text goes to Constants.handleTimeout. A reset connection instead calls
        // loadRankData again, once for each such error.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(activity);
        }
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
            activity.loadRankData();
        }
    }
}
