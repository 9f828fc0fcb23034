package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.CZEntity;

import java.util.List;

/**
 * TypeToken capturing List<CZEntity> for the charge list response.
 */
public class CZListTypeToken1 extends TypeToken<List<CZEntity>> {
    public final CZorDSListCallback1 owner;
    public CZListTypeToken1(CZorDSListCallback1 owner) {
        this.owner = owner;
    }
}
