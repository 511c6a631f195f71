/*
 * Binds the tag fragment's annotated recycler, refresh layout and loading layout fields to their
 * views by resource id, and nulls them again when unbind is called.
 */
package com.bellenor.live.ui.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnCommunityTipFragment_ViewBinding implements Unbinder {
    private HnCommunityTipFragment target;

    @UiThread
    public HnCommunityTipFragment_ViewBinding(HnCommunityTipFragment target, View source) {
        this.target = target;

        // Each required lookup fails if the view is missing or has another type, and the quoted
        // field name identifies which binding failed.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mPtr'", PtrClassicFrameLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is cleared first, so any later unbind call sees null and throws
        // instead of clearing the fields again.
        HnCommunityTipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mPtr = null;
        target.mLoading = null;
    }
}
