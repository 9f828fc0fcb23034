package app.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import f.l.a.a.a.a_2;
import f.l.a.a.a.e_2;
import f.l.a.a.a.i_2;

/**
 * Supplies the load-more footer; text size matches the header's 16f.
 */
public final class ClassicsFooterFactory implements a_2 {
    @Override
    public e_2 a(Context context, i_2 layout) {

        return new ClassicsFooter(context).a(16f);
    }
}
