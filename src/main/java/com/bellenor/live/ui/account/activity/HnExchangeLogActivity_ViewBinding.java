/*
 * Finds the recycler, refresh frame and loading layout of HnExchangeLogActivity by id under the
 * given root, which defaults to the window's decor view, and nulls them on unbind. Each lookup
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

public class HnExchangeLogActivity_ViewBinding implements Unbinder {
    private HnExchangeLogActivity target;

    @UiThread
    public HnExchangeLogActivity_ViewBinding(HnExchangeLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnExchangeLogActivity_ViewBinding(HnExchangeLogActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnExchangeLogActivity target = this.target;
        // unbind works only once: target is cleared first, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, refreshFinish in the activity relies on its null check for
        // any late callback.
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
