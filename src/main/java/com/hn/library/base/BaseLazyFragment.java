package com.hn.library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Fragment that loads its data the first time it is visible: in a pager that is when its page is
 * shown, elsewhere as soon as its host is created.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mPrepared;
    private boolean mLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mPrepared = true;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    void onLoadData() {
        if (mPrepared && !mLoaded && getUserVisibleHint()) {
            mLoaded = true;
            super.onLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view loads again when it is next shown.
        mPrepared = false;
        mLoaded = false;
    }
}
