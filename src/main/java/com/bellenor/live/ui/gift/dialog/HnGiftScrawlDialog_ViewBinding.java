/*
 * Binds HnGiftScrawlDialog's view fields and click handlers to views found by id inside a source
 * view, using ButterKnife's Utils lookups, which fail when a view is missing. Six clickable views
 * all forward to the dialog's single onViewClicked, each through a DebouncingOnClickListener.
 * Their references are kept only so that unbind can detach those listeners. unbind may run once:
 * it nulls the dialog's bound fields, removes the listeners, and throws if it is called again.
 */
package com.bellenor.live.ui.gift.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.indicator.CirclePageIndicator;
import com.bellenor.live.R;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiDrawView;

public class HnGiftScrawlDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; setting it to null is what lets unbind detect a
     * second call.
     */
    private HnGiftScrawlDialog target;

    /**
     * Kept so unbind can remove the listener. mRlMicAll, mTvCancel, mIvCheXiao and mIvDelete have
     * no field on the dialog, so these fields are the only references to those views here.
     */
    private View viewMRlMicAll;

    private View viewMTvCancel;

    private View viewMTvToRecharge;

    private View viewMTvSend;

    private View viewMIvCheXiao;

    private View viewMIvDelete;

    @UiThread
    public HnGiftScrawlDialog_ViewBinding(final HnGiftScrawlDialog target, View source) {
        this.target = target;

        View view;
        target.mLlUser = Utils.findRequiredViewAsType(source, R.id.mLlUser, "field 'mLlUser'", LinearLayout.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.mIvUserHead, "field 'mIvUserHead'", FrescoImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mRlMic = Utils.findRequiredViewAsType(source, R.id.mRlMic, "field 'mRlMic'", RelativeLayout.class);
        target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.mTvSelectAll, "field 'mTvSelectAll'", TextView.class);
        target.mViewSelect = Utils.findRequiredView(source, R.id.mViewSelect, "field 'mViewSelect'");
        target.mRecyclerMic = Utils.findRequiredViewAsType(source, R.id.mRecyclerMic, "field 'mRecyclerMic'", RecyclerView.class);
        // This view is both stored on the dialog and given a click handler, so it is looked up
        // once as a plain view and then cast.
        view = Utils.findRequiredView(source, R.id.mTvSend, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.mTvSend, "field 'mTvSend'", TextView.class);
        viewMTvSend = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just passed
        // on, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the clicked view, which it can tell apart by id because
                // all six handlers call it.
                target.onViewClicked(p0);
            }
        });
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvToRecharge, "field 'mTvToRecharge' and method 'onViewClicked'");
        target.mTvToRecharge = Utils.castView(view, R.id.mTvToRecharge, "field 'mTvToRecharge'", TextView.class);
        viewMTvToRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", HnSkinTextView.class);
        target.mTvNeedNum = Utils.findRequiredViewAsType(source, R.id.mTvNeedNum, "field 'mTvNeedNum'", TextView.class);
        // The field names differ from the ids: mViewPager is bound to mVpBackpack, and mIndicator
        // to mIndicatorBackpack.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mVpBackpack, "field 'mViewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorBackpack, "field 'mIndicator'", CirclePageIndicator.class);
        // This id comes from a different R class than the other ids, so it must exist in that
        // package's resources.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        target.mGraffitiDrawView = Utils.findRequiredViewAsType(source, R.id.mGraffitiDrawView, "field 'mGraffitiDrawView'", GraffitiDrawView.class);
        // The dialog has no field for this view; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.mRlMicAll, "method 'onViewClicked'");
        viewMRlMicAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
        viewMTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvCheXiao, "method 'onViewClicked'");
        viewMIvCheXiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvDelete, "method 'onViewClicked'");
        viewMIvDelete = view;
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
        HnGiftScrawlDialog target = this.target;
        // A second unbind throws instead of passing silently, because the target has already been
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the dialog release these views after unbind.
        target.mLlUser = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mRlMic = null;
        target.mTvSelectAll = null;
        target.mViewSelect = null;
        target.mRecyclerMic = null;
        target.mTvSend = null;
        target.mTvHint = null;
        target.mTvToRecharge = null;
        target.mTvCoin = null;
        target.mTvNeedNum = null;
        target.mViewPager = null;
        target.mIndicator = null;
        target.mLoadingLayout = null;
        target.mGraffitiDrawView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // handlers that call into the dialog.
        viewMRlMicAll.setOnClickListener(null);
        viewMRlMicAll = null;
        viewMTvCancel.setOnClickListener(null);
        viewMTvCancel = null;
        viewMTvToRecharge.setOnClickListener(null);
        viewMTvToRecharge = null;
        viewMTvSend.setOnClickListener(null);
        viewMTvSend = null;
        viewMIvCheXiao.setOnClickListener(null);
        viewMIvCheXiao = null;
        viewMIvDelete.setOnClickListener(null);
        viewMIvDelete = null;
    }
}
