/*
 * Default load-more footer creator for the smart refresh layout. Each call returns a new
 * ClassicsFooter whose title text size is set to 16.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ClassicsFooterFactory implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

        return new ClassicsFooter(context).setTextSizeTitle(16f);
    }
}
