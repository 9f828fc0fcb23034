/*
 * Picks a row layout type for each reading list item.
 */
package app.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.velnofen.cartoon1119.entity.ReadingEntity;

public class ReadingMultiTypeProvider extends MultiTypeDelegate<ReadingEntity.ListBean> {

    private final ReadingAdapter parent;

    public ReadingMultiTypeProvider(ReadingAdapter parent) {
        this.parent = parent;
    }

    @Override
    public int getItemType(ReadingEntity.ListBean data) {
        // Only a getType() of 0 keeps type 0; any other value, such as 2 or -1, becomes type 1.
        return data.getType() == 0 ? 0 : 1;
    }
}
