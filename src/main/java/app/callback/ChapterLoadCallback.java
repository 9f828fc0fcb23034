/*
 * Handles a chapter response for DetailActivity: when the code is 1, it decrypts the data field,
 * parses it with Gson into a ChapterEntity, and hands the first chapter's id, as a string, to
 * setReadChapterId.
 */
package app.callback;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.ChapterEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class ChapterLoadCallback extends CallBack<BaseEntity> {
    public final DetailActivity activity;

    public ChapterLoadCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String json = null;
            try {
                // A failed decryption prints the stack trace and returns, so the activity's read
                // chapter id keeps its earlier value.
                json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            ChapterEntity chapterEntity = gson.fromJson(json, ChapterEntity.class);
            // The first chapter is taken only when the list has one.
            if (chapterEntity.getList().size() > 0) {
                activity.setReadChapterId("" + chapterEntity.getList().get(0).getChapter_id());
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        // Only messages containing "after 15000ms" reach Constants.handleTimeout; every other
        // error is dropped here.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(activity);
        }
    }
}
