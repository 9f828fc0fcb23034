package app.adapter;

import com.velnofen.cartoon1119.R;

import java.util.List;

import f.e.a.a.a.f_2;
import f.e.a.a.a.h_2;

public class StringAdapter extends f_2<String, h_2> {
    public StringAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(h_2 holder, String item) {
        // + "" turns a null item into the text "null" instead of a null value.
        holder.a(R.id.tv_text,item+"");
    }
}
