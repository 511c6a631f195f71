/*
 * Binds the three views that HnMyDotLogActivity needs, looking them up by id in the activity's
 * decor view or in a given root view. findRequiredViewAsType fails at bind time if an id is
 * missing or the view has a different type. unbind clears the same three fields again.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnMyDotLogActivity_ViewBinding implements Unbinder {
    private HnMyDotLogActivity target;

    @UiThread
    public HnMyDotLogActivity_ViewBinding(HnMyDotLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnMyDotLogActivity_ViewBinding(HnMyDotLogActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnMyDotLogActivity target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
