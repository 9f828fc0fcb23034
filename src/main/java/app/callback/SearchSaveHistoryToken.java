package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.activity.SreachActivity;
import com.velnofen.cartoon1119.entity.SPEntity;

import java.util.List;

/**
 * SreachActivity 中 SPEntity 列表的 TypeToken。
 */
public class SearchSaveHistoryToken extends TypeToken<List<SPEntity>> {

    /**
     * Gson captures the generic SPEntity list type from this subclass. The activity field is
     * unused here.
     */
    public final SreachActivity activity;

    /**
     * getType() yields List<SPEntity> for every instance. The stored activity has no effect on the
     * result.
     */
    public SearchSaveHistoryToken(SreachActivity activity) {
        this.activity = activity;
    }
}
