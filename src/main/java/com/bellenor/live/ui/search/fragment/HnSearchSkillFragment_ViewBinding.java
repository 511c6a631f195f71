/*
 * Binds the skill fragment's recycler, refresh frame and loading layout from com.dudubj.gmy.R ids,
 * and sets them back to null on unbind.
 */
package com.bellenor.live.ui.search.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSearchSkillFragment_ViewBinding implements Unbinder {
    private HnSearchSkillFragment target;

    @UiThread
    public HnSearchSkillFragment_ViewBinding(HnSearchSkillFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSearchSkillFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once mRefresh is null, the null check in refreshFinish skips the refresh-complete call.
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
