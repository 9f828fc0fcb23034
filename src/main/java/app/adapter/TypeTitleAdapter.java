/*
 * Shows category titles as chips. Type "1" gets the red rounded background and white text, and any
 * other value gets no background and dark grey text.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.TypeTopListEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TypeTitleAdapter extends BaseQuickAdapter<TypeTopListEntity, BaseViewHolder> {
    public TypeTitleAdapter(int layoutResId, List<TypeTopListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TypeTopListEntity bean) {
        TextView tv_text = holder.getView(R.id.tv_text);
        int textColor = 0;
        // equals is called on getType(), so the type must be non-null. Only the exact string "1"
        // marks a chip as selected.
        if (bean.getType().equals("1")) {
            tv_text.setBackgroundResource(R.drawable.red_roundbg);
            textColor = Color.parseColor("#ffffff");
        } else {
            // Resource 0 removes any background, so a recycled chip loses the red one.
            tv_text.setBackgroundResource(0);
            textColor = Color.parseColor("#545454");
        }
        // The color is set after the branch, so both cases overwrite the text color a recycled
        // chip had.
        tv_text.setTextColor(textColor);
        holder.setText(R.id.tv_text,bean.getTitle()+"");
    }
}
