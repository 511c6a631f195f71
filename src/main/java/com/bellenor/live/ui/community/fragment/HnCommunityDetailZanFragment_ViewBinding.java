/*
 * Binds the recyclerview, ptr_refresh and loading views from the source view into the fragment's
 * three public fields by ID. unbind clears them again and allows only one call.
 */
package com.bellenor.live.ui.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnCommunityDetailZanFragment_ViewBinding implements Unbinder {
    private HnCommunityDetailZanFragment target;

    @UiThread
    public HnCommunityDetailZanFragment_ViewBinding(HnCommunityDetailZanFragment target, View source) {
        this.target = target;

        // Each lookup fails if the ID is missing or the view has the wrong type, and the quoted
        // field name is used in the error message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnCommunityDetailZanFragment target = this.target;
        // Clearing target makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the fragment can be collected
        // once this is done.
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoading = null;
    }
}
