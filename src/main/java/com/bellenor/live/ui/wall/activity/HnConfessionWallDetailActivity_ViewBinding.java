/*
 * Connects HnConfessionWallDetailActivity to a chat text, a send button, a list, a refresh frame
 * and a loading layout. Taps on the send text and on the bottom container mLlBottom both go to
 * onViewClicked, so that method must tell them apart by view id. The list, refresh and loading
 * fields take ids whose names differ from the field names. unbind nulls the five fields and
 * detaches both listeners, and it throws if run twice.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnConfessionWallDetailActivity_ViewBinding implements Unbinder {
    private HnConfessionWallDetailActivity target;

    /**
     * Both click views are held here so unbind can detach their listeners.
     */
    private View viewTvSend;
    private View viewLlBottom;

    @UiThread
    public HnConfessionWallDetailActivity_ViewBinding(HnConfessionWallDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnConfessionWallDetailActivity_ViewBinding(final HnConfessionWallDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvChatMsg = Utils.findRequiredViewAsType(source, R.id.mTvChatMsg, "field 'mTvChatMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvSend, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.mTvSend, "field 'mTvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three lookups use the com.dudubj.gmy resource ids recyclerview, ptr_refresh and
        // loading rather than ids named after the fields.
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        // The bottom container is bound only for its click and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.mLlBottom, "method 'onViewClicked'");
        viewLlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HnConfessionWallDetailActivity target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChatMsg = null;
        target.mTvSend = null;
        target.mRecycler = null;
        target.mRefresh = null;
        target.mLoadLayout = null;

        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewLlBottom.setOnClickListener(null);
        viewLlBottom = null;
    }
}
