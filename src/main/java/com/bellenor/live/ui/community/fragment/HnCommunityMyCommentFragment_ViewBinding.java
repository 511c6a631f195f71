/*
 * Binds the fragment's three annotated view fields to their views by resource id when the binding
 * is created, and sets those fields back to null when unbind is called.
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

public class HnCommunityMyCommentFragment_ViewBinding implements Unbinder {
    private HnCommunityMyCommentFragment target;

    @UiThread
    public HnCommunityMyCommentFragment_ViewBinding(HnCommunityMyCommentFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type, and the quoted field name
        // labels the failure if it does not.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled, so a second unbind call hits the
        // null check and throws instead of running twice.
        HnCommunityMyCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoading = null;
    }
}
