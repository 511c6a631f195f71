/*
 * Connects a LiveRoomUserFragment to its inflated layout. The constructor looks up four views by
 * id, stores them in the fragment's fields, and sends clicks on tvFollowAll to the fragment's
 * onClick. unbind reverses this by clearing the fields and the listener, and it may be called only
 * once per binding.
 */
package com.bellenor.live.live.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * Binds the views of the LiveRoomUserFragment layout onto its fields and click handlers. Every
 * lookup is required, so a layout without one of these ids fails at bind time rather than leaving
 * a field null.
 */
public class LiveRoomUserFragment_ViewBinding implements Unbinder {
    private LiveRoomUserFragment target;

    /**
     * This view is kept so unbind can remove the click listener after the target's field has been
     * cleared.
     */
    private View viewTvFollowAll;

    @UiThread
    public LiveRoomUserFragment_ViewBinding(final LiveRoomUserFragment target, View source) {
        this.target = target;

        View view;
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoadLayout'", HnLoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tvFollowAll, "field 'tvFollowAll' and method 'onClick'");
        target.tvFollowAll = Utils.castView(view, R.id.tvFollowAll, "field 'tvFollowAll'", TextView.class);
        viewTvFollowAll = view;
        // The debouncing listener drops clicks that come too soon after one that is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomUserFragment target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
        target.tvFollowAll = null;

        viewTvFollowAll.setOnClickListener(null);
        viewTvFollowAll = null;
    }
}
