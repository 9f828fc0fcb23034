/*
 * Captures the generic type List<MoreEntity> so Gson can parse a JSON array into that list; the
 * owner callback is stored alongside.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.MoreEntity;

import java.util.List;

public class MoreListTypeToken extends TypeToken<List<MoreEntity>> {
    public final MoreLoadCallback owner;

    public MoreListTypeToken(MoreLoadCallback owner) {
        this.owner = owner;
    }
}
