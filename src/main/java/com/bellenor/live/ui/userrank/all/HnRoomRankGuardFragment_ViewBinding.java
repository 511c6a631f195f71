/*
 * Binds the three views HnRoomRankGuardFragment uses: the constructor finds the RecyclerView, the
 * pull-to-refresh frame and the loading layout in the inflated root and assigns them to the
 * fragment's public fields. It throws if any view is missing or has another type. unbind sets the
 * fields back to null, which is why the fragment's refreshFinish checks mSpring before using it.
 */
package com.bellenor.live.ui.userrank.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRoomRankGuardFragment_ViewBinding implements Unbinder {
    private HnRoomRankGuardFragment target;

    @UiThread
    public HnRoomRankGuardFragment_ViewBinding(HnRoomRankGuardFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mSpring = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mSpring'", PtrClassicFrameLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mHnLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomRankGuardFragment target = this.target;
        // A binding can be cleared only once; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mSpring = null;
        target.mLoadingLayout = null;
    }
}
