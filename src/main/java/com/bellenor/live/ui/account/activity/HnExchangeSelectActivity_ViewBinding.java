/*
 * Finds the recycler, refresh frame and loading layout of HnExchangeSelectActivity by id under the
 * given root, which defaults to the decor view, and nulls them on unbind. Each required lookup
 * throws if its id is missing or has another view type.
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

public class HnExchangeSelectActivity_ViewBinding implements Unbinder {
    private HnExchangeSelectActivity target;

    @UiThread
    public HnExchangeSelectActivity_ViewBinding(HnExchangeSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnExchangeSelectActivity_ViewBinding(HnExchangeSelectActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnExchangeSelectActivity target = this.target;
        // target is cleared before the fields, so a second call to unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
