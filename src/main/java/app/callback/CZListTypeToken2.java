package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

/**
 * TypeToken capturing List<CZEntity> for the VIP record response.
 */
public class CZListTypeToken2 extends TypeToken<List<CZEntity>> {
    public final CZorDSListCallback2 owner;
    public CZListTypeToken2(CZorDSListCallback2 owner) {
        this.owner = owner;
    }
}
