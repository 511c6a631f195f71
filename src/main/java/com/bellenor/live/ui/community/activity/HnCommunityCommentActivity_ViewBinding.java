/*
 * Binds seven view fields of HnCommunityCommentActivity from a source view and forwards clicks on
 * mLLInput to its onViewClicked. The ids come from two R classes: com.dudubj.gmy.R for mRecycler
 * and mRefresh, com.bellenor.live.R for the rest. Only one view gets a listener, so inputView is
 * the only view kept for unbind.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HnCommunityCommentActivity_ViewBinding implements Unbinder {
    private HnCommunityCommentActivity target;

    private View inputView;

    @UiThread
    public HnCommunityCommentActivity_ViewBinding(HnCommunityCommentActivity target) {
        // The decor view is the lookup root, so every required id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnCommunityCommentActivity_ViewBinding(final HnCommunityCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view has a different type,
        // so a layout change that drops one of these views fails here.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
        target.ivEmoji = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSend, "field 'mTvSend'", TextView.class);
        // mLLInput is looked up once and then serves both as a field and as the click source.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mLLInput, "field 'mLLInput' and method 'onViewClicked'");
        target.mLLInput = Utils.castView(view, com.bellenor.live.R.id.mLLInput, "field 'mLLInput'", LinearLayout.class);
        inputView = view;
        // Debounced, so quick repeated taps on the input area reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnCommunityCommentActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mHnLoadingLayout = null;
        target.mTvMsg = null;
        target.ivEmoji = null;
        target.mTvSend = null;
        target.mLLInput = null;

        // Detaching the listener drops the anonymous listener's hold on target, the activity.
        inputView.setOnClickListener(null);
        inputView = null;
    }
}
