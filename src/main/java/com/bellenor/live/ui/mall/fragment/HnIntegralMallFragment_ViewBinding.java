/*
 * Binds the integral mall fragment's views with the ButterKnife library. The constructor looks up
 * eleven views in the inflated layout and writes them into the fragment's fields. It then hooks
 * five "more" views to the fragment's single onViewClicked handler. Those five views are kept in
 * this object's own fields so that unbind can detach their listeners later. unbind clears
 * everything and may run once per binding; a second call throws.
 */
package com.bellenor.live.ui.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnIntegralMallFragment_ViewBinding implements Unbinder {
  private HnIntegralMallFragment target;

  /**
   * Held so unbind can remove the click listener; the fragment gets no field for this view.
   */
  private View frameMoreView;

  private View bubbleMoreView;

  private View mountMoreView;

  private View enterMoreView;

  private View speckMoreView;

  @UiThread
  public HnIntegralMallFragment_ViewBinding(final HnIntegralMallFragment target, View source) {
    // Kept until unbind so the click lambdas and unbind reach the same fragment; unbind nulls it
    // to mark the binding as cleared.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view has another type, so
    // a layout lacking any of these views fails during construction.
    target.mRlFrame = Utils.findRequiredViewAsType(source, R.id.mRlFrame, "field 'mRlFrame'", RelativeLayout.class);
    target.mRecyclerFrame = Utils.findRequiredViewAsType(source, R.id.mRecyclerFrame, "field 'mRecyclerFrame'", HnMeaRecyclerView.class);
    target.mRlBubble = Utils.findRequiredViewAsType(source, R.id.mRlBubble, "field 'mRlBubble'", RelativeLayout.class);
    target.mRecyclerBubble = Utils.findRequiredViewAsType(source, R.id.mRecyclerBubble, "field 'mRecyclerBubble'", HnMeaRecyclerView.class);
    target.mRlMount = Utils.findRequiredViewAsType(source, R.id.mRlMount, "field 'mRlMount'", RelativeLayout.class);
    target.mRecyclerMount = Utils.findRequiredViewAsType(source, R.id.mRecyclerMount, "field 'mRecyclerMount'", HnMeaRecyclerView.class);
    target.mRlEnter = Utils.findRequiredViewAsType(source, R.id.mRlEnter, "field 'mRlEnter'", RelativeLayout.class);
    target.mRecyclerEnter = Utils.findRequiredViewAsType(source, R.id.mRecyclerEnter, "field 'mRecyclerEnter'", HnMeaRecyclerView.class);
    target.mRlSpeck = Utils.findRequiredViewAsType(source, R.id.mRlSpeck, "field 'mRlSpeck'", RelativeLayout.class);
    target.mRecyclerSpeck = Utils.findRequiredViewAsType(source, R.id.mRecyclerSpeck, "field 'mRecyclerSpeck'", HnMeaRecyclerView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    // All five views route to the same onViewClicked, which receives the clicked view so it can
    // tell them apart. The debouncing listener drops a repeat click that arrives before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.mTvFrameMore, "method 'onViewClicked'");
    frameMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBubbleMore, "method 'onViewClicked'");
    bubbleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMountMore, "method 'onViewClicked'");
    mountMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvEnterMore, "method 'onViewClicked'");
    enterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSpeckMore, "method 'onViewClicked'");
    speckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnIntegralMallFragment target = this.target;
    // The target field doubles as the bound flag: a null target means unbind already ran, so a
    // second call throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFrame = null;
    target.mRecyclerFrame = null;
    target.mRlBubble = null;
    target.mRecyclerBubble = null;
    target.mRlMount = null;
    target.mRecyclerMount = null;
    target.mRlEnter = null;
    target.mRecyclerEnter = null;
    target.mRlSpeck = null;
    target.mRecyclerSpeck = null;
    target.mLoadLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the fragment.
    frameMoreView.setOnClickListener(null);
    frameMoreView = null;
    bubbleMoreView.setOnClickListener(null);
    bubbleMoreView = null;
    mountMoreView.setOnClickListener(null);
    mountMoreView = null;
    enterMoreView.setOnClickListener(null);
    enterMoreView = null;
    speckMoreView.setOnClickListener(null);
    speckMoreView = null;
  }
}
