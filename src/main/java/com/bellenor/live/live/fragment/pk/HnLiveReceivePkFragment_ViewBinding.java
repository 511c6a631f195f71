/*
 * Connects HnLiveReceivePkFragment's list, refresh layout and loading layout fields to the views
 * with ids recyclerview, ptr_refresh and loading under the given root, and clears them in unbind.
 * Each lookup throws if its view is missing or has another type; the string names the field in
 * that error.
 */
package com.bellenor.live.live.fragment.pk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnLiveReceivePkFragment_ViewBinding implements Unbinder {
    private HnLiveReceivePkFragment target;

    @UiThread
    public HnLiveReceivePkFragment_ViewBinding(HnLiveReceivePkFragment target, View source) {
        this.target = target;

        target.rvSendPkList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSendPkList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call because target is cleared the first time; afterwards the three
        // fields are null, so fragment code reaching them after unbind must check for null.
        HnLiveReceivePkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSendPkList = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
