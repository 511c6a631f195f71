/*
 * Binds HnInvitePeopleActivity's five view fields by id from a root view, failing if any required
 * view is missing, and clears them again in unbind. The one-argument constructor uses the
 * activity's decor view as that root. The ids come from com.bellenor.live.R and com.dudubj.gmy.R,
 * matching the activity's annotations.
 */
package com.bellenor.live.ui.invite.activity;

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

public class HnInvitePeopleActivity_ViewBinding implements Unbinder {
    private HnInvitePeopleActivity target;

    @UiThread
    public HnInvitePeopleActivity_ViewBinding(HnInvitePeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnInvitePeopleActivity_ViewBinding(HnInvitePeopleActivity target, View source) {
        this.target = target;

        target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.mTvAllNum, "field 'mTvAllNum'", TextView.class);
        target.mTvValidNum = Utils.findRequiredViewAsType(source, R.id.mTvValidNum, "field 'mTvValidNum'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnInvitePeopleActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so a second unbind
        // throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllNum = null;
        target.mTvValidNum = null;
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
