/*
 * Gson type token for a List of AwardRecordEntity; DSRecordListCallback builds one to get the
 * generic list type for fromJson.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.AwardRecordEntity;

import java.util.List;

public class AwardRecordListType extends TypeToken<List<AwardRecordEntity>> {
    public final DSRecordListCallback owner;
    public AwardRecordListType(DSRecordListCallback owner) {
        this.owner = owner;
    }
}
