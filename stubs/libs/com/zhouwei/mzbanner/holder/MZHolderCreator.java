// Stand-in for MZBannerView 2.x (com.zhouwei.mzbanner.holder.MZHolderCreator), which no registry
// here serves. Written from this app's callers: only the members they use.
package com.zhouwei.mzbanner.holder;

/** Supplies a new holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
