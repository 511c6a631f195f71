package com.hn.library.banner.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of an {@link com.hn.library.banner.mzbanner.MZBannerView}: makes its view once and
 * shows an item in it.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
