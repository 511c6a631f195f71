/*
 * Fills the online-user activity's list, refresh layout and loading layout fields from views found
 * by id, and nulls those fields again on unbind.
 */
package com.bellenor.live.room.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRoomOnlineUserActivity_ViewBinding implements Unbinder {
    private HnRoomOnlineUserActivity target;

    @UiThread
    public HnRoomOnlineUserActivity_ViewBinding(HnRoomOnlineUserActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public HnRoomOnlineUserActivity_ViewBinding(HnRoomOnlineUserActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description when the id is absent or
        // the view has another type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'",
                RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'",
                PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading,
                "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomOnlineUserActivity target = this.target;
        // A second unbind throws, because target is cleared just below on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;

    }
}
