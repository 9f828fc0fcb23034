// Stand-in for MZBannerView 2.x (com.zhouwei.mzbanner.holder.MZViewHolder), which no registry here
// serves. Written from this app's callers: only the members they use.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and fills it with that page's data. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
