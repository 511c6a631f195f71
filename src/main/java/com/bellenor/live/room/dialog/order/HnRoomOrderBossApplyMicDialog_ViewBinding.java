/*
 * Connects HnRoomOrderBossApplyMicDialog to its inflated layout for ButterKnife. The constructor,
 * reached through ButterKnife.bind in onCreateDialog, finds each required view, stores it in the
 * dialog's public fields and routes clicks on the quit/clear view to onViewClicked. unbind, which
 * the dialog calls from onDestroyView, sets those fields back to null and removes the click
 * listener.
 */
package com.bellenor.live.room.dialog.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

/**
 * desc   : 至尊申请麦序
 */

public class HnRoomOrderBossApplyMicDialog_ViewBinding implements Unbinder {
    private HnRoomOrderBossApplyMicDialog target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View mTvQuitOrClearView;

    @UiThread
    public HnRoomOrderBossApplyMicDialog_ViewBinding(HnRoomOrderBossApplyMicDialog target, View source) {
        this.target = target;

        // A required view that is missing throws at bind time; the description string appears in
        // that error message.
        target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.mTvRankNum, "field 'mTvRankNum'", TextView.class);
        mTvQuitOrClearView = Utils.findRequiredView(source, R.id.mTvQuitOrClear, "field 'mTvQuitOrClear' and method 'onViewClicked'");
        target.mTvQuitOrClear = Utils.castView(mTvQuitOrClearView, R.id.mTvQuitOrClear, "field 'mTvQuitOrClear'", TextView.class);
        // The debouncing listener ignores rapid repeat clicks, on top of the button disabling in
        // onViewClicked.
        mTvQuitOrClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HnRoomOrderBossApplyMicDialog target = this.target;
        // Calling unbind a second time throws, so each binding must be released exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvRankNum = null;
        target.mTvQuitOrClear = null;
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;

        mTvQuitOrClearView.setOnClickListener(null);
        mTvQuitOrClearView = null;
    }
}
