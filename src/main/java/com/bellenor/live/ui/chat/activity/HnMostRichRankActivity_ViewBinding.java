/*
 * Connects the rich-ranking activity to its layout. It finds the refresh frame, loading layout and
 * ranking list in the given root view and stores them in the activity's fields. It sends back-icon
 * taps to the activity's onClick through a debouncing listener, and unbind clears the fields and
 * the listener.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnMostRichRankActivity_ViewBinding implements Unbinder {
  private HnMostRichRankActivity target;

  private View backView;

  @UiThread
  public HnMostRichRankActivity_ViewBinding(HnMostRichRankActivity activity) {
    // Without an explicit root, views are searched in the whole window from the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HnMostRichRankActivity_ViewBinding(final HnMostRichRankActivity target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    // This id comes from a different resource class than the two views above, matching the
    // activity's own annotation.
    target.rvNewRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvNewRank, "field 'rvNewRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
    // The debouncing wrapper drops rapid repeat taps, so finish is not called several times by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMostRichRankActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mLoadLayout = null;
    target.rvNewRank = null;

    // Removing the listener breaks the link from the back view to the activity through the click
    // callback.
    backView.setOnClickListener(null);
    backView = null;
  }
}
