/*
 * Shows a plain list of strings, one per row, in tv_text.
 */
package app.adapter;

import com.velnofen.cartoon1119.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // Joining with "" turns a null entry into the text null before it reaches setText.
        holder.setText(R.id.tv_text,item+"");
    }
}
