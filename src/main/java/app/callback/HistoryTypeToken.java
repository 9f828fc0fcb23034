/*
 * Subclasses Gson's TypeToken so the full generic type List<HistoryEntity> is captured for
 * parsing. It also keeps a DetailActivity as a public final field.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.entity.HistoryEntity;

import java.util.List;

public class HistoryTypeToken extends TypeToken<List<HistoryEntity>> {
    public final DetailActivity activity;

    public HistoryTypeToken(DetailActivity detailActivity) {
        activity = detailActivity;
    }
}
