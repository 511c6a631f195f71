/*
 * Looks up HnRoomGiftActivity's recycler, refresh and loading views by id, assigns them to its
 * @BindView fields, and clears them on unbind.
 */
package com.bellenor.live.room.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRoomGiftActivity_ViewBinding implements Unbinder {

    private HnRoomGiftActivity target;

    @UiThread
    public HnRoomGiftActivity_ViewBinding(HnRoomGiftActivity target) {
        // Uses the window's decor view as the root, so it only works once the activity's content
        // view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomGiftActivity_ViewBinding(HnRoomGiftActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected class, so a
        // wrong layout fails at bind time.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomGiftActivity target = this.target;
        // Guards against unbinding twice; the reference to the activity is dropped before its
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
