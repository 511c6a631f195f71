/*
 * Connects HnFollowActivity to its loading layout, list and pull-to-refresh container. The
 * constructor finds each view by id in the source view and assigns it to the matching activity
 * field. unbind sets those fields back to null.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * Binds the `HnFollowActivity` fields.
 */
public class HnFollowActivity_ViewBinding implements Unbinder {
    private HnFollowActivity target;

    @UiThread
    public HnFollowActivity_ViewBinding(HnFollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnFollowActivity_ViewBinding(final HnFollowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, with a message naming the field, when the id is missing or
        // the view has another type. Layout mismatches therefore show up at bind time.
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnFollowActivity target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadLayout = null;
        target.mRecycler = null;
        target.mRefresh = null;
    }
}
