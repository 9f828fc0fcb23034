/*
 * Lets Gson recover the List<HistoryEntity> type through this subclass's generic superclass, so
 * history JSON can be parsed into a typed list for ReadHistoryActivity.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.activity.ReadHistoryActivity;
import com.velnofen.cartoon1119.entity.HistoryEntity;

import java.util.List;

/**
 * ReadHistoryActivity 中 HistoryEntity 列表的 TypeToken。
 */
public class ReadHistoryListToken extends TypeToken<List<HistoryEntity>> {

    public final ReadHistoryActivity activity;

    public ReadHistoryListToken(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
