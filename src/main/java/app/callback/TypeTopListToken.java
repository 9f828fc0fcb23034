/*
 * Subclasses Gson's TypeToken so the element type List<TypeTopListEntity> is kept at runtime for
 * parsing, and holds the TypeTopListCallback that creates it.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.velnofen.cartoon1119.entity.TypeTopListEntity;

import java.util.List;

public class TypeTopListToken extends TypeToken<List<TypeTopListEntity>> {
	public final TypeTopListCallback listHost;

	public TypeTopListToken(TypeTopListCallback listHost) {
		this.listHost = listHost;
	}
}
