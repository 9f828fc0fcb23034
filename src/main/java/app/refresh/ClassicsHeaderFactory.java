/*
 * Default pull-to-refresh header creator for the smart refresh layout. Each call sets the
 * requesting layout's primary colors to the f5 and fontcolor resources, then returns a new
 * ClassicsHeader whose title text size is 16.
 */
package app.refresh;

import android.content.Context;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ClassicsHeaderFactory implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

        // The colors are set on the layout that this header is made for.
        layout.setPrimaryColorsId(R.color.f5,R.color.fontcolor);
        return new ClassicsHeader(context).setTextSizeTitle(16f);
    }
}
