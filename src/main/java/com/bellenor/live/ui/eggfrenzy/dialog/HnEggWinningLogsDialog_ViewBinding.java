/*
 * Binds HnEggWinningLogsDialog's layout. The constructor stores the recycler, the pull-to-refresh
 * frame and the loading layout in the dialog's fields, and sends close-button taps to
 * onViewClicked, which takes no argument. unbind clears those fields and the listener, and it
 * throws if called again.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnEggWinningLogsDialog_ViewBinding implements Unbinder {
    private HnEggWinningLogsDialog target;

    private View viewClose;

    @UiThread
    public HnEggWinningLogsDialog_ViewBinding(HnEggWinningLogsDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the dialog's
        // setup can use these fields without null checks.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        View view;
       viewClose = view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvClose, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is dropped because the target method has no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnEggWinningLogsDialog target = this.target;
        // Calling unbind a second time throws here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;

        viewClose.setOnClickListener(null);
       viewClose = null;
    }
}
