/*
 * Binds the views of the room message activity's layout into the activity's fields, and routes
 * clicks on the gift label, host avatar, subtitle and back button to its onViewClicked method.
 * Each of those four clickable views is also kept in a field of this binder. That lets unbind null
 * the activity's view fields and then detach the click listeners. The binder works only once,
 * since a second unbind throws.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnRoomMessageActivity_ViewBinding implements Unbinder {
  private HnRoomMessageActivity target;

  private View viewTvRoomGift;

  private View viewIvRoomHostHead;

  private View viewTvSubTitle;

  private View viewIvBtnBack;

  @UiThread
  public HnRoomMessageActivity_ViewBinding(HnRoomMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRoomMessageActivity_ViewBinding(final HnRoomMessageActivity target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", ImageView.class);
    target.mSVGARoomBg = Utils.findRequiredViewAsType(source, R.id.mSVGARoomBg, "field 'mSVGARoomBg'", SVGAImageView.class);
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mIvRoomCover = Utils.findRequiredViewAsType(source, R.id.mIvRoomCover, "field 'mIvRoomCover'", FrescoImageView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.mTvRoomName, "field 'mTvRoomName'", TextView.class);
    target.mTvRoomID = Utils.findRequiredViewAsType(source, R.id.mTvRoomID, "field 'mTvRoomID'", TextView.class);
    target.mTvRoomNum = Utils.findRequiredViewAsType(source, R.id.mTvRoomNum, "field 'mTvRoomNum'", TextView.class);
    target.mTvRoomCollect = Utils.findRequiredViewAsType(source, R.id.mTvRoomCollect, "field 'mTvRoomCollect'", TextView.class);
    // The raw view goes into a binder field as well as being cast into the activity field, because
    // unbind still needs it to remove the listener after the activity's field has been cleared.
    viewTvRoomGift = Utils.findRequiredView(source, R.id.mTvRoomGift, "field 'mTvRoomGift' and method 'onViewClicked'");
    target.mTvRoomGift = Utils.castView(viewTvRoomGift, R.id.mTvRoomGift, "field 'mTvRoomGift'", HnSkinTextView.class);
    // The debouncing listener filters rapid repeated taps, so a quick double tap reaches
    // onViewClicked once. All four clickable views share that one handler, which tells them apart
    // by view id.
    viewTvRoomGift.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvRoomHostHead = Utils.findRequiredView(source, R.id.mIvRoomHostHead, "field 'mIvRoomHostHead' and method 'onViewClicked'");
    target.mIvRoomHostHead = Utils.castView(viewIvRoomHostHead, R.id.mIvRoomHostHead, "field 'mIvRoomHostHead'", FrescoImageView.class);
    viewIvRoomHostHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerAdmin = Utils.findRequiredViewAsType(source, R.id.mRecyclerAdmin, "field 'mRecyclerAdmin'", RecyclerView.class);
    target.mRecyclerBlack = Utils.findRequiredViewAsType(source, R.id.mRecyclerBlack, "field 'mRecyclerBlack'", RecyclerView.class);
    viewTvSubTitle = Utils.findRequiredView(source, R.id.mTvSubTitle, "field 'mTvSubTitle' and method 'onViewClicked'");
    target.mTvSubTitle = Utils.castView(viewTvSubTitle, R.id.mTvSubTitle, "field 'mTvSubTitle'", AppCompatTextView.class);
    viewTvSubTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoading'", HnLoadingLayout.class);
    // The back button gets only a click handler and no activity field.
    viewIvBtnBack = Utils.findRequiredView(source, R.id.mIvBtnBack, "method 'onViewClicked'");
    viewIvBtnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target before resetting the fields makes a repeated call fail with the
   * already-cleared error instead of touching stale views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnRoomMessageActivity target = this.target;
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
    target.mTvRoomGift = null;
    target.mIvRoomHostHead = null;
    target.mRecyclerAdmin = null;
    target.mRecyclerBlack = null;
    target.mTvSubTitle = null;
    target.mLoading = null;

    // Removing the listeners means these views no longer hold the anonymous handlers, which
    // reference the activity.
    viewTvRoomGift.setOnClickListener(null);
    viewTvRoomGift = null;
    viewIvRoomHostHead.setOnClickListener(null);
    viewIvRoomHostHead = null;
    viewTvSubTitle.setOnClickListener(null);
    viewTvSubTitle = null;
    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
  }
}
