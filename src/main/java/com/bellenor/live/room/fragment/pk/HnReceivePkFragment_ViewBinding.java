/*
 * Binds the received-invitations fragment's three public view fields to views looked up by id in
 * the inflated layout, and clears them again on unbind. The constructor fills the fields and keeps
 * the fragment as target. unbind nulls the fields and drops the target, so it works only once per
 * binding.
 */
package com.bellenor.live.room.fragment.pk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnReceivePkFragment_ViewBinding implements Unbinder {
    private HnReceivePkFragment target;

    @UiThread
    public HnReceivePkFragment_ViewBinding(HnReceivePkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in source or the view is not of the given
        // class; the quoted field name appears in that error.
        target.rvSendPkList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSendPkList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnReceivePkFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so any later unbind fails at the
        // check above.
        this.target = null;

        target.rvSendPkList = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
