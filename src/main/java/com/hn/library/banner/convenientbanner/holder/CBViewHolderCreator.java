package com.hn.library.banner.convenientbanner.holder;

import android.view.View;

/**
 * Makes the page holders of a ConvenientBanner: the page layout and a holder for an inflated one.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
