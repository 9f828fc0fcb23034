package app.refresh;

import android.content.Context;

import com.velnofen.cartoon1119.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import f.l.a.a.a.b_2;
import f.l.a.a.a.f_2;
import f.l.a.a.a.i_2;

/**
 * Supplies the refresh header; also sets the layout's two colors before building the header.
 */
public final class ClassicsHeaderFactory implements b_2 {
    @Override
    public f_2 a(Context context, i_2 layout) {

        // Colors are applied to the shared layout, so every header made here repaints it.
        layout.a(R.color.f5,R.color.fontcolor);
        return new ClassicsHeader(context).a(16f);
    }
}
