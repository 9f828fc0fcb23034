/*
 * Gson type token for a List of CZEntity, used by CZRecordListCallback to parse decrypted charge
 * records.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

public class CZRecordListToken extends TypeToken<List<CZEntity>> {
    public final CZRecordListCallback owner;
    public CZRecordListToken(CZRecordListCallback owner) {
        this.owner = owner;
    }
}
