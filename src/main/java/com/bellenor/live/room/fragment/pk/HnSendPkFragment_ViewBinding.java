/*
 * Binds the send-invitation fragment's four public view fields to views looked up by id in the
 * inflated layout, and clears them again on unbind. The constructor resolves every field and keeps
 * the fragment as target. unbind nulls each field and drops the target, so a second unbind throws.
 */
package com.bellenor.live.room.fragment.pk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSendPkFragment_ViewBinding implements Unbinder {
    private HnSendPkFragment target;

    @UiThread
    public HnSendPkFragment_ViewBinding(HnSendPkFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class,
        // naming the field in the message.
        target.rvSendPkList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSendPkList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        // tvSearch is resolved from com.bellenor.live.R, while the other three ids come from
        // com.dudubj.gmy.R; both must be in the layout.
        target.tvSearch = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvSearch, "field 'tvSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSendPkFragment target = this.target;
        // Calling unbind twice fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSendPkList = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
        // tvSearch is cleared along with the other three fields, so the fragment holds none of
        // these views after unbind.
        target.tvSearch = null;
    }
}
