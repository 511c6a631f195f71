/*
 * Connects views in HnUserHomeGuardActivity's layout to its fields and sends taps on the back icon
 * and the send text to its onViewClicked method, using ButterKnife's binding helpers. The
 * constructor looks up each view by id under the given root. unbind later nulls those fields and
 * detaches both click listeners. The two click views are kept in fields only so that unbind can
 * reach them.
 */
package com.bellenor.live.ui.userhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnUserHomeGuardActivity_ViewBinding implements Unbinder {
  private HnUserHomeGuardActivity target;

  private View viewIvBack;

  private View viewTvSend;

  @UiThread
  public HnUserHomeGuardActivity_ViewBinding(HnUserHomeGuardActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnUserHomeGuardActivity_ViewBinding(final HnUserHomeGuardActivity target, View source) {
    this.target = target;

    View view;
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mTvMyRankNum = Utils.findRequiredViewAsType(source, R.id.mTvMyRankNum, "field 'mTvMyRankNum'", TextView.class);
    target.mIvMyHead = Utils.findRequiredViewAsType(source, R.id.mIvMyHead, "field 'mIvMyHead'", FrescoImageView.class);
    target.mTvMyName = Utils.findRequiredViewAsType(source, R.id.mTvMyName, "field 'mTvMyName'", TextView.class);
    target.mIvMobileNumber = Utils.findRequiredViewAsType(source, R.id.mIvMobileNumber, "field 'mIvMobileNumber'", ImageView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    target.mRlMine = Utils.findRequiredViewAsType(source, R.id.mRlMine, "field 'mRlMine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so a quick double tap calls onViewClicked once. Both views share that handler, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSend, "method 'onViewClicked'");
    viewTvSend = view;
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
    HnUserHomeGuardActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTop = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mTvMyRankNum = null;
    target.mIvMyHead = null;
    target.mTvMyName = null;
    target.mIvMobileNumber = null;
    target.mIvMedal = null;
    target.mIvRichLv = null;
    target.mIvCharmLv = null;
    target.mRlMine = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
