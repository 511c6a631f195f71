/*
 * Binds the room fragment's six view fields from the inflated layout and clears them again on
 * unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which throws with
 * the field name in its message if an id is missing or the view has the wrong type.
 */
package com.bellenor.live.ui.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSearchRoomFragment_ViewBinding implements Unbinder {
    private HnSearchRoomFragment target;

    @UiThread
    public HnSearchRoomFragment_ViewBinding(HnSearchRoomFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
        // The three history views come from com.bellenor.live.R, matching the fragment's annotations;
        // the first three come from com.dudubj.gmy.R.
        target.mRlHistory = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRlHistory, "field 'mRlHistory'", RelativeLayout.class);
        target.mFlowTag = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlowTag, "field 'mFlowTag'", RecyclerView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSearchRoomFragment target = this.target;
        // A second unbind throws because target is already null. Clearing target here means the
        // binding keeps no reference to the fragment afterward.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, the fragment's null checks on mRefresh, mRlHistory and mIvDelete
        // skip their work after unbinding.
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
        target.mRlHistory = null;
        target.mFlowTag = null;
        target.mIvDelete = null;
    }
}
