/*
 * Connects three views, found by id in the inflated layout, to the fragment's public fields when
 * the binding is constructed, and clears those fields on unbind. Once unbind has run, the binding
 * holds no target, and calling unbind again throws.
 */
package com.bellenor.live.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRoomCateFragment_ViewBinding implements Unbinder {
    private HnRoomCateFragment target;

    @UiThread
    public HnRoomCateFragment_ViewBinding(HnRoomCateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HnRoomCateFragment target = this.target;
        // The target is cleared before the fields, so a repeated unbind reaches this check and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
