/*
 * Binds HnPersonalityMallMoreActivity's list, refresh and loading views by id, and unbind clears
 * them. Each lookup is required, so a missing or wrongly typed view fails when binding.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnPersonalityMallMoreActivity_ViewBinding implements Unbinder {
    private HnPersonalityMallMoreActivity target;

    @UiThread
    public HnPersonalityMallMoreActivity_ViewBinding(HnPersonalityMallMoreActivity target) {
        // Without an explicit root, the window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnPersonalityMallMoreActivity_ViewBinding(HnPersonalityMallMoreActivity target, View source) {
        this.target = target;

        // These ids come from the same R class the activity uses, so its layout must define all
        // three.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnPersonalityMallMoreActivity target = this.target;
        // A repeated unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
