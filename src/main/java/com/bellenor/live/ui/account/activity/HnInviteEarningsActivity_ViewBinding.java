/*
 * Connects the views of the invite earnings layout to the activity's public fields and sends
 * clicks on the two exchange views and the withdraw view to onViewClicked. The constructor looks
 * each view up as required, and unbind later clears the fields and removes the click listeners. It
 * keeps its own references to the three clickable views so unbind can reach them.
 */
package com.bellenor.live.ui.account.activity;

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

/**
 * Built once per activity; unbind may be called only once.
 */
public class HnInviteEarningsActivity_ViewBinding implements Unbinder {
  private HnInviteEarningsActivity mTarget;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewExchargeCoin;

  private View viewExchargeDiamond;

  private View viewWithdraw;

  @UiThread
  public HnInviteEarningsActivity_ViewBinding(HnInviteEarningsActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnInviteEarningsActivity_ViewBinding(final HnInviteEarningsActivity mTarget, View view) {
    this.mTarget = mTarget;

    mTarget.mTvAllEarningName = Utils.findRequiredViewAsType(view, R.id.mTvAllEarningName, "field 'mTvAllEarningName'", TextView.class);
    mTarget.mTvEarning = Utils.findRequiredViewAsType(view, R.id.mTvEarning, "field 'mTvEarning'", TextView.class);
    View clickView;
    clickView = Utils.findRequiredView(view, R.id.mTvExchargeCoin, "field 'mTvExchargeCoin' and method 'onViewClicked'");
    mTarget.mTvExchargeCoin = Utils.castView(clickView, R.id.mTvExchargeCoin, "field 'mTvExchargeCoin'", TextView.class);
    viewExchargeCoin = clickView;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // processed, so rapid taps call onViewClicked only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mTarget.onViewClicked(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.mTvExchargeDiamond, "field 'mTvExchargeDiamond' and method 'onViewClicked'");
    mTarget.mTvExchargeDiamond = Utils.castView(clickView, R.id.mTvExchargeDiamond, "field 'mTvExchargeDiamond'", TextView.class);
    viewExchargeDiamond = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mTarget.onViewClicked(v);
      }
    });
    // These three ids come from a different R class than the views above, matching the ids in the
    // activity's BindView annotations.
    mTarget.mRecycler = Utils.findRequiredViewAsType(view, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    mTarget.mRefresh = Utils.findRequiredViewAsType(view, com.dudubj.gmy.R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    mTarget.mLoadLayout = Utils.findRequiredViewAsType(view, com.dudubj.gmy.R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
    // The withdraw view is bound only for its click; the activity has no field for it.
    clickView = Utils.findRequiredView(view, R.id.mTvWithdraw, "method 'onViewClicked'");
    viewWithdraw = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        mTarget.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnInviteEarningsActivity mTarget = this.mTarget;
    // A second unbind throws instead of silently running again.
    if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    mTarget.mTvAllEarningName = null;
    mTarget.mTvEarning = null;
    mTarget.mTvExchargeCoin = null;
    mTarget.mTvExchargeDiamond = null;
    mTarget.mRecycler = null;
    mTarget.mRefresh = null;
    mTarget.mLoadLayout = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    viewExchargeCoin.setOnClickListener(null);
    viewExchargeCoin = null;
    viewExchargeDiamond.setOnClickListener(null);
    viewExchargeDiamond = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
