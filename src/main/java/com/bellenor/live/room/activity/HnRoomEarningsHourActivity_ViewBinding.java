/*
 * Fills the hourly activity's four view fields from a source view and clears them in unbind; the
 * one-argument constructor takes the window's decor view as that source.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnRoomEarningsHourActivity_ViewBinding implements Unbinder {
    private HnRoomEarningsHourActivity target;

    @UiThread
    public HnRoomEarningsHourActivity_ViewBinding(HnRoomEarningsHourActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomEarningsHourActivity_ViewBinding(HnRoomEarningsHourActivity target, View source) {
        this.target = target;

        // The text id comes from com.bellenor.live.R and the rest from com.dudubj.gmy.R, matching
        // the activity's annotations; a missing id or wrong view type makes the lookup throw.
        target.mTvAllEarning = Utils.findRequiredViewAsType(source, R.id.mTvAllEarning, "field 'mTvAllEarning'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomEarningsHourActivity target = this.target;
        // target is nulled before the fields, so calling unbind twice throws here rather than
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllEarning = null;
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadingLayout = null;
    }
}
