/*
 * Subclassing TypeToken records List<HistoryEntity> as its generic type, so Gson can parse a JSON
 * array into that typed list.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.activity.ReadingActivity;
import com.velnofen.cartoon1119.entity.HistoryEntity;

import java.util.List;

public class HistoryListType extends TypeToken<List<HistoryEntity>> {
    public final ReadingActivity activity;

    public HistoryListType(ReadingActivity activity) {
        this.activity=activity;
    }
}
