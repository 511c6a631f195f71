/*
 * Connects HnLiveRoomMessageActivity's bound fields to views found in a view tree, and wires the
 * back button and owner avatar to its onViewClicked. The one-argument constructor searches the
 * window's decor view. The two clickable views are kept in fields so that unbind can detach their
 * listeners after clearing every bound field and the target.
 */
package com.bellenor.live.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnLiveRoomMessageActivity_ViewBinding implements Unbinder {
  private HnLiveRoomMessageActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View hostHeadView;

  private View backButtonView;

  @UiThread
  public HnLiveRoomMessageActivity_ViewBinding(HnLiveRoomMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnLiveRoomMessageActivity_ViewBinding(final HnLiveRoomMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", FrescoImageView.class);
    target.mSVGARoomBg = Utils.findRequiredViewAsType(source, R.id.mSVGARoomBg, "field 'mSVGARoomBg'", SVGAImageView.class);
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mIvRoomCover = Utils.findRequiredViewAsType(source, R.id.mIvRoomCover, "field 'mIvRoomCover'", FrescoImageView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.mTvRoomName, "field 'mTvRoomName'", TextView.class);
    target.mTvRoomID = Utils.findRequiredViewAsType(source, R.id.mTvRoomID, "field 'mTvRoomID'", TextView.class);
    target.mTvRoomNum = Utils.findRequiredViewAsType(source, R.id.mTvRoomNum, "field 'mTvRoomNum'", TextView.class);
    target.mTvRoomCollect = Utils.findRequiredViewAsType(source, R.id.mTvRoomCollect, "field 'mTvRoomCollect'", TextView.class);
    // The view is found once, then cast into the field and given a click listener, hence the
    // combined description.
    view = Utils.findRequiredView(source, R.id.mIvRoomHostHead, "field 'mIvRoomHostHead' and method 'onViewClicked'");
    target.mIvRoomHostHead = Utils.castView(view, R.id.mIvRoomHostHead, "field 'mIvRoomHostHead'", FrescoImageView.class);
    hostHeadView = view;
    // The debounced listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerAdmin = Utils.findRequiredViewAsType(source, R.id.mRecyclerAdmin, "field 'mRecyclerAdmin'", RecyclerView.class);
    target.mRecyclerBlack = Utils.findRequiredViewAsType(source, R.id.mRecyclerBlack, "field 'mRecyclerBlack'", RecyclerView.class);
    // This id comes from a different R class than the others, matching the @BindView on the
    // activity field.
    target.mLoading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoading'", HnLoadingLayout.class);
    // The back button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.mIvBtnBack, "method 'onViewClicked'");
    backButtonView = view;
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
    HnLiveRoomMessageActivity target = this.target;
    // A second unbind throws here because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mSVGARoomBg = null;
    target.mViewTop = null;
    target.mIvRoomCover = null;
    target.mTvRoomName = null;
    target.mTvRoomID = null;
    target.mTvRoomNum = null;
    target.mTvRoomCollect = null;
    target.mIvRoomHostHead = null;
    target.mRecyclerAdmin = null;
    target.mRecyclerBlack = null;
    target.mLoading = null;

    // Listeners are removed through the locally kept views, so these views no longer call into the
    // activity after unbinding.
    hostHeadView.setOnClickListener(null);
    hostHeadView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
