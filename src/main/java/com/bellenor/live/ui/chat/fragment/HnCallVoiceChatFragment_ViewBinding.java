/*
 * Connects HnCallVoiceChatFragment to its inflated layout in ButterKnife's generated style. The
 * constructor looks up each view by id, fills the fragment's three bound fields and gives all four
 * buttons a debouncing listener that calls onViewClicked. It keeps the clickable views itself so
 * that unbind can detach their listeners and clear the fragment's fields, and a second unbind
 * throws.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnCallVoiceChatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees the null and throws.
   */
  private HnCallVoiceChatFragment target;
  
  /**
   * These four views are kept only so unbind can remove their click listeners; hang-up and
   * send-gift have no field in the fragment.
   */
  private View viewCloseMic;
  
  private View viewHandsFree;
  
  private View viewHangup;
  
  private View viewSendGift;
  
  @UiThread
  public HnCallVoiceChatFragment_ViewBinding(final HnCallVoiceChatFragment target, View source) {
    this.target = target;
    target.mTvConnectSuccess = Utils.findRequiredViewAsType(source, R.id.mTvConnectSuccess, "field 'mTvConnectSuccess'", TextView.class);
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain all five ids used here.
    View view = Utils.findRequiredView(source, R.id.mTvCloseMic, "field 'mTvCloseMic' and method 'onViewClicked'");
    target.mTvCloseMic = Utils.castView(view, R.id.mTvCloseMic, "field 'mTvCloseMic'", HnSkinTextView.class);
    this.viewCloseMic = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked applies its own
    // one-second throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.mTvHandsFree, "field 'mTvHandsFree' and method 'onViewClicked'");
    target.mTvHandsFree = Utils.castView(view, R.id.mTvHandsFree, "field 'mTvHandsFree'", HnSkinTextView.class);
    this.viewHandsFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    this.viewHangup = view = Utils.findRequiredView(source, R.id.mTvHangup, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // The source parameter is reused for the last view, since the layout root is not needed after
    // this lookup.
    this.viewSendGift = source = Utils.findRequiredView(source, R.id.mTvSendGift, "method 'onViewClicked'");
    source.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    HnCallVoiceChatFragment hnCallVoiceChatFragment = this.target;
    if (hnCallVoiceChatFragment != null) {
      // Clearing target first means any repeated unbind reaches the exception below.
      this.target = null;
      hnCallVoiceChatFragment.mTvConnectSuccess = null;
      hnCallVoiceChatFragment.mTvCloseMic = null;
      hnCallVoiceChatFragment.mTvHandsFree = null;
      this.viewCloseMic.setOnClickListener(null);
      this.viewCloseMic = null;
      this.viewHandsFree.setOnClickListener(null);
      this.viewHandsFree = null;
      this.viewHangup.setOnClickListener(null);
      this.viewHangup = null;
      this.viewSendGift.setOnClickListener(null);
      this.viewSendGift = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
