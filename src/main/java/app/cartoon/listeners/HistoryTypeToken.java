/*
 * Gson type token for List<HistoryEntity>; subclassing keeps the generic type, so history JSON
 * parses into typed entries.
 */
package app.cartoon.listeners;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.HistoryEntity;

import java.util.List;

public class HistoryTypeToken extends TypeToken<List<HistoryEntity>> {


    public final ChapterItemClickListener owner;

    public HistoryTypeToken(ChapterItemClickListener owner) {
        this.owner = owner;
    }
}
