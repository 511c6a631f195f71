/*
 * Fills the activity's three required view fields from a view hierarchy and clears them again on
 * unbind. findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnCoinBillActivity_ViewBinding implements Unbinder {
    private HnCoinBillActivity target;

    @UiThread
    public HnCoinBillActivity_ViewBinding(HnCoinBillActivity target) {
        // Uses the window's decor view as the source, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnCoinBillActivity_ViewBinding(HnCoinBillActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnCoinBillActivity target = this.target;
        // Because target is cleared before the fields, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
