package com.zhouwei.mzbanner.holder;

/** Stand-in for MZBanner's holder factory (not served): one holder per page. */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
