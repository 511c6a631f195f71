/*
 * Looks up the required mRecycler view and stores it on a TxNotificationPermissionSetActivity, and
 * clears it again in unbind.
 */
package com.bellenor.live.ui.permission;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;

public class TxNotificationPermissionSetActivity_ViewBinding implements Unbinder {
    /**
     * Set on construction; unbind sets it to null to mark the bindings as cleared.
     */
    private TxNotificationPermissionSetActivity target;

    @UiThread
    public TxNotificationPermissionSetActivity_ViewBinding(TxNotificationPermissionSetActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TxNotificationPermissionSetActivity_ViewBinding(TxNotificationPermissionSetActivity target, View source) {
        this.target = target;

        // Throws if the layout has no RecyclerView with this id.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TxNotificationPermissionSetActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
    }
}
