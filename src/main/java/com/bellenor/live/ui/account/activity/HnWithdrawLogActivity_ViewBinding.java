/*
 * Binds the withdraw log screen's list, pull-to-refresh layout and loading layout into the
 * activity's fields. There are no click bindings, so unbind only nulls those three fields.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnWithdrawLogActivity_ViewBinding implements Unbinder {
    private HnWithdrawLogActivity target;

    @UiThread
    public HnWithdrawLogActivity_ViewBinding(HnWithdrawLogActivity target) {
        // Looks up views under the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnWithdrawLogActivity_ViewBinding(final HnWithdrawLogActivity target, View source) {
        this.target = target;

        // The ids come from the com.dudubj.gmy R class, matching the activity's @BindView ids; a
        // missing id or wrong type throws IllegalStateException.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnWithdrawLogActivity target = this.target;
        // A second unbind throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}
