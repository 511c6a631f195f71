package com.hn.library.banner.mzbanner.holder;

/**
 * Makes a new page holder for an MZBannerView.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
