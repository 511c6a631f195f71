/*
 * Connects HnConfessionWallRankActivity's view fields and its click method to the content views,
 * and undoes this on unbind. The constructor stores five views into the activity and gives the
 * finish and mine views debouncing listeners that both call onViewClicked. unbind nulls those
 * fields and detaches both listeners.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public class HnConfessionWallRankActivity_ViewBinding implements Unbinder {
  private HnConfessionWallRankActivity target;

  /**
   * Kept so that unbind can detach this view's listener.
   */
  private View finishView;

  private View mineView;

  @UiThread
  public HnConfessionWallRankActivity_ViewBinding(HnConfessionWallRankActivity target) {
    // The window's decor view is the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnConfessionWallRankActivity_ViewBinding(final HnConfessionWallRankActivity target,
      View source) {
    this.target = target;

    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    // These three ids come from com.dudubj.gmy.R rather than this package's R. They must match the
    // @BindView ids on the activity.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.mLlTop, "field 'mLlTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvFinish, "method 'onViewClicked'");
    finishView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMine, "method 'onViewClicked'");
    mineView = view;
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
    HnConfessionWallRankActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTop = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mLlTop = null;

    // Removing the listeners drops their captured reference to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
