/*
 * Connects the dialog's view fields and its onViewClicked handler to the views in an inflated
 * layout. The constructor looks up each view by id and assigns it to the matching field on the
 * target. For each clickable view it installs a debouncing listener that forwards to
 * onViewClicked, and it keeps that view so the listener can be removed later. The dialog's
 * onDestroyView calls unbind through the Unbinder returned by ButterKnife.bind. unbind nulls the
 * fields, removes the listeners, and throws if called a second time.
 */
package com.bellenor.live.room.dialog.roomhotrank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.loading.ZLoadingView;
import com.bellenor.live.R;

public class HnRoomFreeGiftRankDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private HnRoomFreeGiftRankDialog target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewIvRankOne;

  private View viewIvRankUserOne;

  private View viewTvNowRankNum;

  private View viewTvMore;

  private View viewTvRule;

  private View viewTvNowRoom;

  @UiThread
  public HnRoomFreeGiftRankDialog_ViewBinding(HnRoomFreeGiftRankDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is absent from the layout or the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvOnlineNum = Utils.findRequiredViewAsType(source, R.id.mTvOnlineNum, "field 'mTvOnlineNum'", TextView.class);
    // The lookup and the cast are split so that the same view reference can be stored in a field
    // and also get a click listener.
    view = Utils.findRequiredView(source, R.id.mIvRankOne, "field 'mIvRankOne' and method 'onViewClicked'");
    target.mIvRankOne = Utils.castView(view, R.id.mIvRankOne, "field 'mIvRankOne'", FrescoImageView.class);
    viewIvRankOne = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to the
    // dialog's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRankOne = Utils.findRequiredViewAsType(source, R.id.mTvRankOne, "field 'mTvRankOne'", TextView.class);
    target.mTvNowHot = Utils.findRequiredViewAsType(source, R.id.mTvNowHot, "field 'mTvNowHot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvRankUserOne, "field 'mIvRankUserOne' and method 'onViewClicked'");
    target.mIvRankUserOne = Utils.castView(view, R.id.mIvRankUserOne, "field 'mIvRankUserOne'", FrescoImageView.class);
    viewIvRankUserOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRankUserOne = Utils.findRequiredViewAsType(source, R.id.mTvRankUserOne, "field 'mTvRankUserOne'", TextView.class);
    target.mLlUserOne = Utils.findRequiredViewAsType(source, R.id.mLlUserOne, "field 'mLlUserOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvNowRankNum, "field 'mTvNowRankNum' and method 'onViewClicked'");
    target.mTvNowRankNum = Utils.castView(view, R.id.mTvNowRankNum, "field 'mTvNowRankNum'", TextView.class);
    viewTvNowRankNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.mTvMore, "field 'mTvMore'", HnSkinTextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCompare = Utils.findRequiredViewAsType(source, R.id.mTvCompare, "field 'mTvCompare'", HnSkinTextView.class);
    target.mZLoadingView = Utils.findRequiredViewAsType(source, R.id.mZLoadingView, "field 'mZLoadingView'", ZLoadingView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.mLlOne, "field 'mLlOne'", LinearLayout.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.mTvNo, "field 'mTvNo'", TextView.class);
    // mTvRule and mTvNowRoom have no field on the dialog; they are looked up only to attach the
    // click forwarding.
    view = Utils.findRequiredView(source, R.id.mTvRule, "method 'onViewClicked'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvNowRoom, "method 'onViewClicked'");
    viewTvNowRoom = view;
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
    HnRoomFreeGiftRankDialog target = this.target;
    // Clearing target first means a second unbind call is caught here rather than touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the dialog from holding views after its view is destroyed,
    // which is why setMessage checks mTvTitle for null.
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvOnlineNum = null;
    target.mIvRankOne = null;
    target.mTvRankOne = null;
    target.mTvNowHot = null;
    target.mIvRankUserOne = null;
    target.mTvRankUserOne = null;
    target.mLlUserOne = null;
    target.mTvNowRankNum = null;
    target.mRecycler = null;
    target.mTvMore = null;
    target.mTvCompare = null;
    target.mZLoadingView = null;
    target.mLlOne = null;
    target.mTvNo = null;

    // The listeners are removed so these views no longer reference the dialog through the
    // forwarding closures.
    viewIvRankOne.setOnClickListener(null);
    viewIvRankOne = null;
    viewIvRankUserOne.setOnClickListener(null);
    viewIvRankUserOne = null;
    viewTvNowRankNum.setOnClickListener(null);
    viewTvNowRankNum = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvNowRoom.setOnClickListener(null);
    viewTvNowRoom = null;
  }
}
