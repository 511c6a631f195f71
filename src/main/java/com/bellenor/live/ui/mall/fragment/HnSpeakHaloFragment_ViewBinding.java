/*
 * Binds the three views of the halo fragment's layout onto its fields: the grid, the refresh frame
 * and the loading layout. Nothing gets click handling. `unbind` nulls those fields once and throws
 * if it is called again.
 */
package com.bellenor.live.ui.mall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * @类名: HnSpeakHaloFragment_ViewBinding
 */

public class HnSpeakHaloFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until `unbind`. A null value means the bindings were cleared.
     */
    private HnSpeakHaloFragment target;

    /**
     * All three ids must exist in `source`, with matching types. Otherwise binding fails with an
     * exception.
     */
    @UiThread
    public HnSpeakHaloFragment_ViewBinding(HnSpeakHaloFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    /**
     * Nulls only the three fields set by the constructor. No listeners were attached, so none are
     * removed here.
     */
    @Override
    @CallSuper
    public void unbind() {
        HnSpeakHaloFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
