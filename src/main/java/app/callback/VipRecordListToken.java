/*
 * Gson type token for a List of CZEntity, used by VipRecordListCallback to parse decrypted VIP
 * records.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

public class VipRecordListToken extends TypeToken<List<CZEntity>> {
    public final VipRecordListCallback owner;
    public VipRecordListToken(VipRecordListCallback owner) {
        this.owner = owner;
    }
}
