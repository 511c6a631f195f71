/*
 * Binds the user-info dialog's inflated layout to its view fields and sends clicks on six of those
 * views to the dialog's one onViewClicked handler. The constructor must run on the UI thread
 * against the dialog's content view; each lookup uses a required-view call that fails with the
 * quoted description when the id is missing. The six clickable views are also kept here so that
 * unbind can detach their listeners. unbind then nulls every field it assigned, and it may run
 * only once per binding.
 */
package com.bellenor.live.room.dialog;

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
import com.hn.library.recycler.HnMeaHorizontalRecyclerView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnRoomUserMsgDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private HnRoomUserMsgDialog target;

  /**
   * This and the other five click-view fields are kept only so unbind can remove their listeners.
   */
  private View imgClickView;

  private View followClickView;

  private View atUserClickView;

  private View chatClickView;

  private View blindSelectClickView;

  private View reportClickView;

  @UiThread
  public HnRoomUserMsgDialog_ViewBinding(final HnRoomUserMsgDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    imgClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread resets it, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound here have no click handler, so they need no matching field in this class.
    target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    // This id is resolved from a different generated R class than the other lookups.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAtUser, "field 'mTvAtUser' and method 'onViewClicked'");
    target.mTvAtUser = Utils.castView(view, R.id.mTvAtUser, "field 'mTvAtUser'", TextView.class);
    atUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no cast step is needed.
    target.mViewAt = Utils.findRequiredView(source, R.id.mViewAt, "field 'mViewAt'");
    view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", TextView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewChat = Utils.findRequiredView(source, R.id.mViewChat, "field 'mViewChat'");
    view = Utils.findRequiredView(source, R.id.mTvBlindSelect, "field 'mTvBlindSelect' and method 'onViewClicked'");
    target.mTvBlindSelect = Utils.castView(view, R.id.mTvBlindSelect, "field 'mTvBlindSelect'", RoundButton.class);
    blindSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", HnSkinTextView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
    target.mIvHeadTitle = Utils.findRequiredViewAsType(source, R.id.mIvHeadTitle, "field 'mIvHeadTitle'", FrescoImageView.class);
    target.mSVGAFull = Utils.findRequiredViewAsType(source, R.id.mSVGAFull, "field 'mSVGAFull'", SVGAImageView.class);
    target.vFull = Utils.findRequiredView(source, R.id.vFull, "field 'vFull'");
    target.mContributionLevel = Utils.findRequiredViewAsType(source, R.id.mContributionLevel, "field 'mContributionLevel'", HnMeaHorizontalRecyclerView.class);
    target.mRlLabor = Utils.findRequiredViewAsType(source, R.id.mRlLabor, "field 'mRlLabor'", RelativeLayout.class);
    target.mTvLabor = Utils.findRequiredViewAsType(source, R.id.mTvLabor, "field 'mTvLabor'", TextView.class);
    target.mIvLabor = Utils.findRequiredViewAsType(source, R.id.mIvLabor, "field 'mIvLabor'", FrescoImageView.class);
    // The report view has no field on the dialog; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.mTvReport, "method 'onViewClicked'");
    reportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor's work; ButterKnife's generated callers expect it to run once when the
   * dialog's views go away.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnRoomUserMsgDialog target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the dialog from holding on to the old view tree after it is
    // destroyed.
    target.mIvImg = null;
    target.mIvHeadWear = null;
    target.mTvName = null;
    target.mIvRichLv = null;
    target.mIvCharmLv = null;
    target.mRecycler = null;
    target.mTvFollow = null;
    target.mTvAtUser = null;
    target.mViewAt = null;
    target.mTvChat = null;
    target.mViewChat = null;
    target.mTvBlindSelect = null;
    target.mTvId = null;
    target.mIvMedal = null;
    target.mIvHeadTitle = null;
    target.mSVGAFull = null;
    target.vFull = null;
    target.mContributionLevel = null;
    target.mRlLabor = null;
    target.mTvLabor = null;
    target.mIvLabor = null;

    // Each clickable view loses its listener before its reference is dropped, so a stale view can
    // no longer call back into the dialog.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    atUserClickView.setOnClickListener(null);
    atUserClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    blindSelectClickView.setOnClickListener(null);
    blindSelectClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
  }
}
