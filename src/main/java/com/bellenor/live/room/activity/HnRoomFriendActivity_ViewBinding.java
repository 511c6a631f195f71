/*
 * Fills the three @BindView fields of HnRoomFriendActivity by looking their ids up in a root view,
 * and sets them back to null on unbind.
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

public class HnRoomFriendActivity_ViewBinding implements Unbinder {

    private HnRoomFriendActivity target;

    @UiThread
    public HnRoomFriendActivity_ViewBinding(HnRoomFriendActivity target) {
        // The root defaults to the window's decor view, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomFriendActivity_ViewBinding(HnRoomFriendActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, so a
        // wrong layout fails at bind time.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomFriendActivity target = this.target;
        // A second unbind throws. target is cleared first so that the binding keeps no reference
        // to the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
