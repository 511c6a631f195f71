/*
 * Binds views from a room activity's layout into HnRoomActivity fields and routes clicks on five
 * of them to the activity's onViewClicked. The constructor runs every lookup eagerly, so a layout
 * missing any required id fails at bind time rather than later. The five clicked views are also
 * kept in this object so unbind can detach their listeners. unbind clears the activity's fields
 * and listeners and throws if the bindings were already cleared.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.room.view.RoomBlindAnimLayout;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.bellenor.live.widget.NoScrollViewPager;

public class HnRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means this binding has already been
     * released.
     */
    private HnRoomActivity target;

    /**
     * Raw references to the views given click listeners, kept so unbind can remove those
     * listeners.
     */
    private View tvOnlineNumView;
    private View tvRoomCoinRankView;
    private View tvCollectView;
    private View ivBackView;
    private View ivMoreView;

    @UiThread
    public HnRoomActivity_ViewBinding(HnRoomActivity target) {
        // Using the decor view as the root lets lookups search the whole window, including the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomActivity_ViewBinding(final HnRoomActivity target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the id is missing or the view has the wrong type. The string
        // names the field in that error. mViewPager is looked up in com.dudubj.gmy.R while the
        // rest use com.bellenor.live.R, so the layout must contain ids from both.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
        target.mIvRoomBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvRoomBg, "field 'mIvRoomBg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
        target.mTvRoomId = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRoomId, "field 'mTvRoomId'", TextView.class);
        // Find and cast are split so the untyped view can be kept and given a listener. The
        // description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvOnlineNum, "field 'mTvOnlineNum' and method 'onViewClicked'");
        target.mTvOnlineNum = Utils.castView(view, com.bellenor.live.R.id.mTvOnlineNum, "field 'mTvOnlineNum'", TextView.class);
        tvOnlineNumView = view;
        // Each listener captures target, so the activity stays reachable from this view until
        // unbind removes it. DebouncingOnClickListener drops any debounced click that arrives
        // before the main thread runs the re-enable posted by the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same pattern as the online count: the view gets a field and a debounced listener routed
        // to onViewClicked.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvRoomCoinRank, "field 'mTvRoomCoinRank' and method 'onViewClicked'");
        target.mTvRoomCoinRank = Utils.castView(view, com.bellenor.live.R.id.mTvRoomCoinRank, "field 'mTvRoomCoinRank'", TextView.class);
        tvRoomCoinRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound as a plain View, so no type check is made.
        target.mViewTop = Utils.findRequiredView(source, com.bellenor.live.R.id.mViewTop, "field 'mViewTop'");
        target.mRoomBlindAnimLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRoomBlindAnimLayout, "field 'mRoomBlindAnimLayout'", RoomBlindAnimLayout.class);
        target.mSVGARoomBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGARoomBg, "field 'mSVGARoomBg'", SVGAImageView.class);
        target.mSVGARedPacket = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGARedPacket, "field 'mSVGARedPacket'", SVGAImageView.class);
        target.mFlRedPacket = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlRedPacket, "field 'mFlRedPacket'", FrameLayout.class);
        target.mIvImConnectState = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvImConnectState, "field 'mIvImConnectState'", SuperTextView.class);

        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvCollect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(view, com.bellenor.live.R.id.mTvCollect, "field 'mTvCollect'", TextView.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mFlMount = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFlMount, "field 'mFlMount'", FrameLayout.class);
        target.mBigGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mBigGift, "field 'mBigGift'", BigGiftChannel.class);
        target.mPlayerView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mPlayerView, "field 'mPlayerView'", AnimView.class);
        target.mLlFreeGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlFreeGift, "field 'mLlFreeGift'", HnMoveLinerLayout.class);
        target.mTvFreeGiftTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvFreeGiftTime, "field 'mTvFreeGiftTime'", TextView.class);
        target.mIvFreeGiftAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvFreeGiftAnim, "field 'mIvFreeGiftAnim'", ImageView.class);
        target.mFrameNotify = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mFrameNotify, "field 'mFrameNotify'", FrameLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // The ViewStub is bound before any inflation. Once inflated, a stub leaves the hierarchy,
        // and this field still points at the detached stub.
        target.mDrawerStub = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.drawerStub, "field 'mDrawerStub'", ViewStub.class);
        target.rvRankHead = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvRankHead, "field 'rvRankHead'", RecyclerView.class);
        target.mTvAudienceCountRight = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAudienceCountRight, "field 'mTvAudienceCountRight'", TextView.class);

        // Back and more have no field, only a click listener, so the raw view fields are their
        // only references in this binding.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvMore, "method 'onViewClicked'");
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * CallSuper requires subclasses that override unbind to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes a second unbind throw instead of
        // clearing fields again.
        HnRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even if the activity object
        // outlives its layout.
        target.mViewPager = null;
        target.mIvRoomBg = null;
        target.mTvName = null;
        target.mTvRoomId = null;
        target.mTvOnlineNum = null;
        target.mTvRoomCoinRank = null;
        target.mViewTop = null;
        target.mRoomBlindAnimLayout = null;
        target.mSVGARoomBg = null;
        target.mSVGARedPacket = null;
        target.mFlRedPacket = null;
        target.mIvImConnectState = null;
        target.mTvCollect = null;
        target.mFlMount = null;
        target.mBigGift = null;
        target.mPlayerView = null;
        target.mLlFreeGift = null;
        target.mTvFreeGiftTime = null;
        target.mIvFreeGiftAnim = null;
        target.mFrameNotify = null;
        target.drawerLayout = null;
        target.mDrawerStub = null;
        target.rvRankHead = null;
        target.mTvAudienceCountRight = null;

        // Detaching the listeners drops their captured reference to the activity. These views are
        // all non-null after a constructor that completed.
        tvOnlineNumView.setOnClickListener(null);
        tvOnlineNumView = null;
        tvRoomCoinRankView.setOnClickListener(null);
        tvRoomCoinRankView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
    }
}
