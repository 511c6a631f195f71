/*
 * Binds the live room screen's views into the fields of a LiveRoomActivity and connects five of
 * them to its click handler. The constructor finds each view by id under a source view, casts it
 * to the field's type and stores it on the activity. For the five clickable views it also keeps
 * the view in a private field and sets a debouncing listener that forwards to
 * target.onViewClicked. unbind may run once; it nulls every bound activity field and then detaches
 * those five listeners.
 */
package com.bellenor.live.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.bellenor.live.live.view.HnPileLiveView;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.room.view.RoomBlindAnimLayout;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.widget.NoScrollViewPager;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity only until unbind, and keeps its own references to the clickable views so
 * their listeners can still be removed after the activity's fields are cleared.
 */
public class LiveRoomActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it already
     * ran.
     */
    private LiveRoomActivity target;

    /**
     * Each of these five holds a view that was given a click listener, and is used only by unbind
     * to detach it.
     */
    private View tvAttentionView;
    private View mIvMoreView;
    private View mRecyclerRankView;
    private View ivBackView;
    private View mIvCpView;

    @UiThread
    public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
        // Searches from the window's decor view, so every id must already be inside the activity's
        // content; before setContentView the lookups find nothing and the required-view checks
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another class makes Utils throw at once, with the quoted field
     * name in the message. Fields assigned before the failing lookup stay set, and the rest stay
     * unset.
     */
    @UiThread
    public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
        this.target = target;

        // This lookup and ivBack use the app R class, while the rest use com.bellenor.live.R. Both
        // classes must resolve the same ids to views in this layout.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
        target.mIvRoomBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvRoomBg, "field 'mIvRoomBg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
        target.mTvRoomId = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRoomId, "field 'mTvRoomId'", TextView.class);
        target.mLLHead = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLLHead, "field 'mLLHead'", RelativeLayout.class);
        target.mRoomBlindAnimLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRoomBlindAnimLayout, "field 'mRoomBlindAnimLayout'", RoomBlindAnimLayout.class);
        target.mSVGARoomBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGARoomBg, "field 'mSVGARoomBg'", SVGAImageView.class);
        target.mSVGARedPacket = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGARedPacket, "field 'mSVGARedPacket'", SVGAImageView.class);
        target.mFlRedPacket = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlRedPacket, "field 'mFlRedPacket'", FrameLayout.class);
        target.mIvImConnectState = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvImConnectState, "field 'mIvImConnectState'", SuperTextView.class);
        target.mFlMount = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlMount, "field 'mFlMount'", FrameLayout.class);
        target.mBigGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mBigGift, "field 'mBigGift'", BigGiftChannel.class);
        target.mPlayerView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mPlayerView, "field 'mPlayerView'", AnimView.class);
        target.mLlFreeGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlFreeGift, "field 'mLlFreeGift'", HnMoveLinerLayout.class);
        target.mTvFreeGiftTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvFreeGiftTime, "field 'mTvFreeGiftTime'", TextView.class);
        target.mIvFreeGiftAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvFreeGiftAnim, "field 'mIvFreeGiftAnim'", ImageView.class);
        target.mLlWelviLioGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlWelviLioGift, "field 'mLlWelviLioGift'", HnMoveLinerLayout.class);
        target.mTvWelviLioTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvWelviLioTime, "field 'mTvWelviLioTime'", TextView.class);
        target.mIvWelviLioGiftAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvWelviLioGiftAnim, "field 'mIvWelviLioGiftAnim'", ImageView.class);
        target.mRoomGiftLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRoomGiftLayout, "field 'mRoomGiftLayout'", RoomGiftLayout.class);
        target.tvLiveCountDown = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvLiveCountDown, "field 'tvLiveCountDown'", TextView.class);
        // Shared by all five clickable lookups: the view is first found untyped, then cast into
        // the activity field, and the same reference is kept for unbind.
        View view;
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.tvAttention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = Utils.castView(view, com.bellenor.live.R.id.tvAttention, "field 'tvAttention'", ImageView.class);
        tvAttentionView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted
        // to the main thread has run, so a quick double tap on one button, or taps on two of them,
        // reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same handler with the clicked view, so onViewClicked
                // has to tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.tvLiveTotalTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvLiveTotalTime, "field 'tvLiveTotalTime'", TextView.class);
        // Same pattern as tvAttention: the field gets the cast view, mIvMoreView keeps it for
        // unbind, and the click goes to onViewClicked.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvMore, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, com.bellenor.live.R.id.mIvMore, "field 'mIvMore'", ImageView.class);
        mIvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRecyclerRank, "field 'mRecyclerRank' and method 'onViewClicked'");
        // The clickable ranking view is cast to HnPileLiveView; a view of any other class under
        // this id makes castView throw.
        target.mRecyclerRank = Utils.castView(view, com.bellenor.live.R.id.mRecyclerRank, "field 'mRecyclerRank'", HnPileLiveView.class);
        mRecyclerRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAudienceCountRight = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAudienceCountRight, "field 'mTvAudienceCountRight'", TextView.class);
        target.mSVGASpeak = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGASpeak, "field 'mSVGASpeak'", SVGAImageView.class);
        target.mIvHost = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvHost, "field 'mIvHost'", FrescoImageView.class);
        target.mTvHostTimeCount = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvHostTimeCount, "field 'mTvHostTimeCount'", TextView.class);
        target.mIvHeadWear = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
        target.mIvMicHostEmoji = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvMicHostEmoji, "field 'mIvMicHostEmoji'", GifImageView.class);
        target.mIvMicHostMagical = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvMicHostMagical, "field 'mIvMicHostMagical'", FrescoImageView.class);
        target.mIvCloseHostMic = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvCloseHostMic, "field 'mIvCloseHostMic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        // The cast uses the same app R id as the lookup above, so both must name the same view for
        // the error message to match the field.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name and the id differ: rlHeaderHostCard is filled from the view with id
        // roomInfo, and a missing view is reported under the field name from the description
        // string.
        target.rlHeaderHostCard = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.roomInfo, "field 'rlHeaderHostCard'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvCp, "field 'mIvCp' and method 'onViewClicked'");
        // mIvCp is the last of the five clickable views; mIvCpView keeps it so unbind can clear
        // its listener.
        target.mIvCp = Utils.castView(view, com.bellenor.live.R.id.mIvCp, "field 'mIvCp'", FrescoImageView.class);
        mIvCpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCpBorder = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.ivCpBorder, "field 'ivCpBorder'", ImageView.class);
        target.mFlWelviLio = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlWelviLio, "field 'mFlWelviLio'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomActivity target = this.target;
        // Reading target and clearing it before any other work makes a second unbind call reach
        // this check and throw instead of nulling everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the 38 activity fields the constructor set, so code that keeps running
        // after unbind sees null rather than a view from a torn-down layout.
        target.mViewPager = null;
        target.mIvRoomBg = null;
        target.mTvName = null;
        target.mTvRoomId = null;
        target.mLLHead = null;
        target.mRoomBlindAnimLayout = null;
        target.mSVGARoomBg = null;
        target.mSVGARedPacket = null;
        target.mFlRedPacket = null;
        target.mIvImConnectState = null;
        target.mFlMount = null;
        target.mBigGift = null;
        target.mPlayerView = null;
        target.mLlFreeGift = null;
        target.mTvFreeGiftTime = null;
        target.mIvFreeGiftAnim = null;
        target.mLlWelviLioGift = null;
        target.mTvWelviLioTime = null;
        target.mIvWelviLioGiftAnim = null;
        target.mRoomGiftLayout = null;
        target.tvLiveCountDown = null;
        target.tvAttention = null;
        target.tvLiveTotalTime = null;
        target.mIvMore = null;
        target.mRecyclerRank = null;
        target.mTvAudienceCountRight = null;
        target.mSVGASpeak = null;
        target.mIvHost = null;
        target.mTvHostTimeCount = null;
        target.mIvHeadWear = null;
        target.mIvMicHostEmoji = null;
        target.mIvMicHostMagical = null;
        target.mIvCloseHostMic = null;
        target.ivBack = null;
        target.rlHeaderHostCard = null;
        target.mIvCp = null;
        target.ivCpBorder = null;
        target.mFlWelviLio = null;

        // Listeners are cleared through the stored views because the activity fields were just
        // nulled; this also drops each listener's reference to the activity.
        tvAttentionView.setOnClickListener(null);
        tvAttentionView = null;
        mIvMoreView.setOnClickListener(null);
        mIvMoreView = null;
        mRecyclerRankView.setOnClickListener(null);
        mRecyclerRankView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        mIvCpView.setOnClickListener(null);
        mIvCpView = null;
    }
}
