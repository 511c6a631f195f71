/*
 * Connects a chat fragment's views to its fields and its click handler, and later undoes that
 * link. The constructor finds each view in the given source view and stores it in the fragment's
 * fields. Taps on the hint button, the gift image and the chat view all go through debouncing
 * listeners to the fragment's single onViewClicked. The three clickable views are kept here so
 * that unbind can remove their listeners.
 */
package com.bellenor.live.room.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

public class HnRoomChatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private HnRoomChatFragment target;

  private View hintNewMsgView;

  private View giftView;

  private View chatView;

  @UiThread
  public HnRoomChatFragment_ViewBinding(final HnRoomChatFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same view is cast into its field and also saved for
    // later listener removal.
    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRbHintNewMsg, "field 'mRbHintNewMsg' and method 'onViewClicked'");
    target.mRbHintNewMsg = Utils.castView(view, com.bellenor.live.R.id.mRbHintNewMsg, "field 'mRbHintNewMsg'", RoundButton.class);
    hintNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvGift, "field 'mIvGift' and method 'onViewClicked'");
    target.mIvGift = Utils.castView(view, com.bellenor.live.R.id.mIvGift, "field 'mIvGift'", FrescoImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    // mTvChat gets a listener but no fragment field, so only chatView keeps a reference to it.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvChat, "method 'onViewClicked'");
    chatView = view;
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
    HnRoomChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call fails at the check above.
    this.target = null;

    target.mRecycler = null;
    target.mRbHintNewMsg = null;
    target.mIvGift = null;
    target.rlRoot = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    hintNewMsgView.setOnClickListener(null);
    hintNewMsgView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
