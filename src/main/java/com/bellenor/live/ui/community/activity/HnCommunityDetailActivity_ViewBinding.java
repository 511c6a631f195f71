/*
 * Binds eighteen view fields of HnCommunityDetailActivity from a source view and gives four of
 * them, mTvChatMsg, mLlBottom, mRlGift and mIvGiftSend, debounced click listeners that all call
 * onViewClicked. Since all four clicks share one handler, onViewClicked has to tell them apart by
 * the view it receives. Each clickable view is kept in its own field so that unbind can remove its
 * listener. unbind nulls every bound field and detaches the four listeners; calling it a second
 * time throws.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.group.KeyboardLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

public class HnCommunityDetailActivity_ViewBinding implements Unbinder {
    private HnCommunityDetailActivity target;

    /**
     * Each of these four fields holds a view that has a listener; unbind needs them to detach the
     * listeners after the activity's fields are nulled.
     */
    private View chatMsgView;
    private View bottomView;
    private View giftView;
    private View giftSendView;

    @UiThread
    public HnCommunityDetailActivity_ViewBinding(HnCommunityDetailActivity target) {
        // Binding against the decor view means ids are looked up across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnCommunityDetailActivity_ViewBinding(final HnCommunityDetailActivity target, View source) {
        this.target = target;

        View view;
        // mRefresh and mViewPager use ids from com.dudubj.gmy.R; every other id here is from
        // com.bellenor.live.R.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        // A clickable field takes three steps: findRequiredView, castView for the field, then the
        // listener. This way one lookup serves both, and a type mismatch reports the field name.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvChatMsg, "field 'mTvChatMsg' and method 'onViewClicked'");
        target.mTvChatMsg = Utils.castView(view, com.bellenor.live.R.id.mTvChatMsg, "field 'mTvChatMsg'", TextView.class);
        chatMsgView = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables clicks, so
        // one quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSend = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSend, "field 'mTvSend'", TextView.class);
        // The bottom bar is cast to RelativeLayout; if the layout changes its type, castView
        // throws here at bind time rather than later at use.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mLlBottom, "field 'mLlBottom' and method 'onViewClicked'");
        target.mLlBottom = Utils.castView(view, com.bellenor.live.R.id.mLlBottom, "field 'mLlBottom'", RelativeLayout.class);
        bottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name differs from the id: mLoadingLayout is filled from R.id.mHnLoadingLayout.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mHnLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The field mScrollableViewPagerLayout is filled from R.id.scrollable_layout; renaming
        // either side requires matching this line.
        target.mScrollableViewPagerLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.scrollable_layout, "field 'mScrollableViewPagerLayout'", ScrollableViewPagerLayout.class);
        target.empty_img = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
        target.mLlHeader = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlHeader, "field 'mLlHeader'", LinearLayout.class);
        target.mKeyBoard = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mKeyBoard, "field 'mKeyBoard'", KeyboardLayout.class);
        target.mPostRecycler = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mPostRecycler, "field 'mPostRecycler'", HnNoTouchMeaRecyclerView.class);
        // mRlGift and mIvGiftSend both forward to the same onViewClicked, so the handler receives
        // the clicked view and must check its id.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlGift, "field 'mRlGift' and method 'onViewClicked'");
        target.mRlGift = Utils.castView(view, com.bellenor.live.R.id.mRlGift, "field 'mRlGift'", RelativeLayout.class);
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAllGiftNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvAllGiftNum, "field 'mTvAllGiftNum'", TextView.class);
        target.mTvNoGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNoGift, "field 'mTvNoGift'", TextView.class);
        target.mRecyclerGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerGift, "field 'mRecyclerGift'", HnMeaRecyclerView.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvGiftSend, "field 'mIvGiftSend' and method 'onViewClicked'");
        // The gift-send view is bound as a FrescoImageView, which must match the type declared on
        // the activity field.
        target.mIvGiftSend = Utils.castView(view, com.bellenor.live.R.id.mIvGiftSend, "field 'mIvGiftSend'", FrescoImageView.class);
        giftSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlSendGiftRoot is only bound, with no listener, so it has no entry among the kept views.
        target.rlSendGiftRoot = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlSendGiftRoot, "field 'rlSendGiftRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnCommunityDetailActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail at this check, before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is nulled here; a field added to the constructor must also be
        // added to this list.
        target.mRefresh = null;
        target.mTvChatMsg = null;
        target.mTvSend = null;
        target.mLlBottom = null;
        target.mLoadingLayout = null;
        target.mViewPager = null;
        target.mScrollableViewPagerLayout = null;
        target.empty_img = null;
        target.llEmptyView = null;
        target.mLlHeader = null;
        target.mKeyBoard = null;
        target.mPostRecycler = null;
        target.mRlGift = null;
        target.mTvAllGiftNum = null;
        target.mTvNoGift = null;
        target.mRecyclerGift = null;
        target.mIvGiftSend = null;
        target.rlSendGiftRoot = null;

        // Removing each listener drops the anonymous class's hold on the activity, and nulling the
        // fields frees the views.
        chatMsgView.setOnClickListener(null);
        chatMsgView = null;
        bottomView.setOnClickListener(null);
        bottomView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        giftSendView.setOnClickListener(null);
        giftSendView = null;
    }
}
