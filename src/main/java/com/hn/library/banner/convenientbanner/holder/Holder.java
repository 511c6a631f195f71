package com.hn.library.banner.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of a {@link com.hn.library.banner.convenientbanner.ConvenientBanner}: it finds its
 * views once in {@link #initView} and shows an item in {@link #updateUI}.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
