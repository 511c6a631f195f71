/*
 * ButterKnife binding that finds the recycler, refresh layout and loading layout by id in the
 * inflated view and assigns them to the fragment's public fields. unbind clears them again.
 */
package com.bellenor.live.ui.wall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnConfessionWallCateFragment_ViewBinding implements Unbinder {
    private HnConfessionWallCateFragment target;

    @UiThread
    public HnConfessionWallCateFragment_ViewBinding(HnConfessionWallCateFragment target, View source) {
        this.target = target;
        // A required view that is missing or of the wrong type throws here, naming the field in
        // the message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnConfessionWallCateFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
