/*
 * Connects HnRankLiveFragment to its layout. The constructor looks up five views in source by id,
 * checks each against the expected class and writes it into the fragment's field, and unbind sets
 * the same fields back to null. unbind also clears the target reference, so a second call throws
 * IllegalStateException.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * Binds the `HnRankLiveFragment` fields.
 */
public class HnRankLiveFragment_ViewBinding implements Unbinder {
    private HnRankLiveFragment target;

    @UiThread
    public HnRankLiveFragment_ViewBinding(final HnRankLiveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field text when an id is missing or the
        // view has another type, so the layout and the fields must match.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mSpring = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSpring'", PtrClassicFrameLayout.class);
        target.rlLastRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlLastRank, "field 'rlLastRank'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRankLiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target is what makes a repeated unbind fail the check above.
        this.target = null;

        target.mLoadingLayout = null;
        target.mRecycler = null;
        target.mSpring = null;
        target.rlLastRank = null;
        target.tvTime = null;
    }
}
