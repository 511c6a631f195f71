/*
 * Binds the start-live settings screen's views into a LiveRoomStartSetMessageActivity and routes
 * clicks from eight views to its onViewClicked. The constructor looks up and casts seventeen views
 * into activity fields. Two further clickable views get only a listener and no field. Each of the
 * eight clickable views is also kept in a private field here. unbind may run once; it nulls the
 * seventeen fields and then detaches all eight listeners through those kept views.
 */
package com.bellenor.live.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public class LiveRoomStartSetMessageActivity_ViewBinding implements Unbinder {
    private LiveRoomStartSetMessageActivity target;

    /**
     * One field per view that gets a listener; for mRoomSetBack and tvAdvance these are the only
     * references kept anywhere, as the activity has no fields for them.
     */
    private View mIvImgView;
    private View mTvTipView;
    private View rlRoomSetTopicView;
    private View rlRoomSetMusicView;
    private View tvAuthHostView;
    private View tvStartLiveView;
    private View mRoomSetBackView;
    private View tvAdvanceView;

    @UiThread
    public LiveRoomStartSetMessageActivity_ViewBinding(LiveRoomStartSetMessageActivity target) {
        // Uses the window's decor view as the search root, so this form only works once the
        // activity's layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveRoomStartSetMessageActivity_ViewBinding(final LiveRoomStartSetMessageActivity target, View source) {
        this.target = target;

        // mLoading and ivBg come from the app R class, and the other ids come from
        // com.bellenor.live.R. Both must point at views in the same inflated layout.
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.mLoading, "field 'mLoading'", HnLoadingLayout.class);
        View view;
        // Clickable views are found untyped first so one reference can be cast into its field and
        // also kept for unbind.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
        target.mIvImg = Utils.castView(view, com.bellenor.live.R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        mIvImgView = view;
        // The debouncing listener ignores clicks on any debounced view until a re-enable posted to
        // the main thread runs, which keeps a double tap on the start button from reaching the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view, so onViewClicked must branch on its id
                // to tell the eight sources apart.
                target.onViewClicked(v);
            }
        });
        target.mImageStateBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mImageStateBg, "field 'mImageStateBg'", SuperTextView.class);
        target.mTvImageState = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvImageState, "field 'mTvImageState'", SuperTextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mEtName, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvTip, "field 'mTvTip' and method 'onViewClicked'");
        target.mTvTip = Utils.castView(view, com.bellenor.live.R.id.mTvTip, "field 'mTvTip'", TextView.class);
        mTvTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerTip = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerTip, "field 'mRecyclerTip'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.rlRoomSetTopic, "field 'rlRoomSetTopic' and method 'onViewClicked'");
        target.rlRoomSetTopic = Utils.castView(view, com.bellenor.live.R.id.rlRoomSetTopic, "field 'rlRoomSetTopic'", RelativeLayout.class);
        rlRoomSetTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.rlRoomSetMusic, "field 'rlRoomSetMusic' and method 'onViewClicked'");
        target.rlRoomSetMusic = Utils.castView(view, com.bellenor.live.R.id.rlRoomSetMusic, "field 'rlRoomSetMusic'", RelativeLayout.class);
        rlRoomSetMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerBg, "field 'mRecyclerBg'", RecyclerView.class);
        target.tvTopicReview = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvTopicReview, "field 'tvTopicReview'", TextView.class);
        target.llRoomSetRoot = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llRoomSetRoot, "field 'llRoomSetRoot'", RelativeLayout.class);
        target.mLiveRoomSetToolbar = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLiveRoomSetToolbar, "field 'mLiveRoomSetToolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.tvAuthHost, "field 'tvAuthHost' and method 'onViewClicked'");
        target.tvAuthHost = Utils.castView(view, com.bellenor.live.R.id.tvAuthHost, "field 'tvAuthHost'", TextView.class);
        tvAuthHostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMusic = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvMusic, "field 'tvMusic'", TextView.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.tvStartLive, "field 'tvStartLive' and method 'onViewClicked'");
        target.tvStartLive = Utils.castView(view, com.bellenor.live.R.id.tvStartLive, "field 'tvStartLive'", TextView.class);
        tvStartLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        // Only a listener is bound here; the description mentions just the method, so a missing
        // mRoomSetBack view is reported against onViewClicked.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRoomSetBack, "method 'onViewClicked'");
        mRoomSetBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like mRoomSetBack, tvAdvance has no activity field; only tvAdvanceView keeps it.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.tvAdvance, "method 'onViewClicked'");
        tvAdvanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomStartSetMessageActivity target = this.target;
        // target was cleared by the first call, so a repeated unbind throws here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the seventeen fields set by the constructor; mRoomSetBack and tvAdvance have none
        // and appear only in the listener block below.
        target.mLoading = null;
        target.mIvImg = null;
        target.mImageStateBg = null;
        target.mTvImageState = null;
        target.mEtName = null;
        target.mTvTip = null;
        target.mRecyclerTip = null;
        target.rlRoomSetTopic = null;
        target.rlRoomSetMusic = null;
        target.mRecyclerBg = null;
        target.tvTopicReview = null;
        target.llRoomSetRoot = null;
        target.mLiveRoomSetToolbar = null;
        target.tvAuthHost = null;
        target.tvMusic = null;
        target.tvStartLive = null;
        target.ivBg = null;

        // Detaches all eight listeners through the kept views, which is the only route to
        // mRoomSetBack and tvAdvance, and drops each listener's reference to the activity.
        mIvImgView.setOnClickListener(null);
        mIvImgView = null;
        mTvTipView.setOnClickListener(null);
        mTvTipView = null;
        rlRoomSetTopicView.setOnClickListener(null);
        rlRoomSetTopicView = null;
        rlRoomSetMusicView.setOnClickListener(null);
        rlRoomSetMusicView = null;
        tvAuthHostView.setOnClickListener(null);
        tvAuthHostView = null;
        tvStartLiveView.setOnClickListener(null);
        tvStartLiveView = null;
        mRoomSetBackView.setOnClickListener(null);
        mRoomSetBackView = null;
        tvAdvanceView.setOnClickListener(null);
        tvAdvanceView = null;
    }
}
