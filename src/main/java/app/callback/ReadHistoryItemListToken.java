/*
 * A Gson TypeToken that captures List<HistoryEntity> through its generic superclass, so
 * ReadHistoryItemClickListener can parse cached JSON into that typed list.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.HistoryEntity;

import java.util.List;

/**
 * ReadHistoryItemClickListener 中 HistoryEntity 列表的 TypeToken。
 */
public class ReadHistoryItemListToken extends TypeToken<List<HistoryEntity>> {

    public final ReadHistoryItemClickListener owner;

    public ReadHistoryItemListToken(ReadHistoryItemClickListener owner) {
        this.owner = owner;
    }
}
