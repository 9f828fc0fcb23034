/*
 * Gson type token for a List of MoreEntity, used by TypeMoreCallback to parse one page of results.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.MoreEntity;

import java.util.List;

public class MoreListType extends TypeToken<List<MoreEntity>> {
    public final TypeMoreCallback owner;
    public MoreListType(TypeMoreCallback owner) {
        this.owner = owner;
    }
}
