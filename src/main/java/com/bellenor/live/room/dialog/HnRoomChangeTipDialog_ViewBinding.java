/*
 * Binds the room-tip dialog to its inflated layout. It finds each view by id, fills the dialog's
 * six button fields and sends clicks on all eight clickable views to onViewClicked through
 * debouncing listeners. The view references are kept so that unbind, run from the dialog's
 * onDestroyView, can remove the listeners and null the fields.
 */
package com.bellenor.live.room.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.roundbutton.RoundButton;
import com.bellenor.live.R;

public class HnRoomChangeTipDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a second unbind sees null and throws.
   */
  private HnRoomChangeTipDialog target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View radioView;
  private View chatView;
  private View musicView;
  private View makeFriendView;
  private View teamView;
  private View sureView;
  private View closeView;
  private View moreSetView;

  @UiThread
  public HnRoomChangeTipDialog_ViewBinding(final HnRoomChangeTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mTvRadio, "field 'mTvRadio' and method 'onViewClicked'");
    target.mTvRadio = Utils.castView(view, R.id.mTvRadio, "field 'mTvRadio'", RoundButton.class);
    radioView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one's reset
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", RoundButton.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMusic, "field 'mTvMusic' and method 'onViewClicked'");
    target.mTvMusic = Utils.castView(view, R.id.mTvMusic, "field 'mTvMusic'", RoundButton.class);
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMakeFriend, "field 'mTvMakeFriend' and method 'onViewClicked'");
    target.mTvMakeFriend = Utils.castView(view, R.id.mTvMakeFriend, "field 'mTvMakeFriend'", RoundButton.class);
    makeFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTeam, "field 'mTvTeam' and method 'onViewClicked'");
    target.mTvTeam = Utils.castView(view, R.id.mTvTeam, "field 'mTvTeam'", RoundButton.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    // Close and more-settings have no field in the dialog; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMoreSet, "method 'onViewClicked'");
    moreSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clckView) {
        target.onViewClicked(clckView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomChangeTipDialog target = this.target;
    // Guards against unbinding twice; clearing target first makes every later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views after its view is destroyed, which is
    // why requesting and the success callback null-check mTvSure.
    target.mTvRadio = null;
    target.mTvChat = null;
    target.mTvMusic = null;
    target.mTvMakeFriend = null;
    target.mTvTeam = null;
    target.mTvSure = null;

    // Removing each listener drops its reference to the dialog held through the anonymous
    // DebouncingOnClickListener.
    radioView.setOnClickListener(null);
    radioView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    makeFriendView.setOnClickListener(null);
    makeFriendView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreSetView.setOnClickListener(null);
    moreSetView = null;
  }
}
