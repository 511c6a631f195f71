/*
 * Connects the gift-wall dialog to its inflated layout: the constructor looks up each required
 * view by id, casts it and stores it in the dialog's fields. Five of those views get click
 * listeners that all forward to the dialog's single onViewClicked handler. unbind reverses this by
 * clearing the dialog's fields and detaching every listener. The dialog keeps its views only
 * between construction and unbind, and unbind may run once.
 */
package com.bellenor.live.ui.gift.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnGiftWallDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the views; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private HnGiftWallDialog target;

  /**
   * Kept only so unbind can detach the click listener from the send button; the other four ...View
   * fields below serve the same purpose for their views.
   */
  private View mTvSendView;

  private View mRlMicAllView;

  private View mTvToRechargeView;

  private View mIvSelectNumView;

  private View mTvCancelView;

  /**
   * Must run on the main thread after the dialog's layout has been inflated into source; a missing
   * id makes the lookup throw, and the quoted description in that message names the field or
   * method involved.
   */
  @UiThread
  public HnGiftWallDialog_ViewBinding(final HnGiftWallDialog target, View source) {
    this.target = target;

    View view;
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.mTvSelectAll, "field 'mTvSelectAll'", TextView.class);
    target.mViewSelect = Utils.findRequiredView(source, R.id.mViewSelect, "field 'mViewSelect'");
    target.mRecyclerMic = Utils.findRequiredViewAsType(source, R.id.mRecyclerMic, "field 'mRecyclerMic'", RecyclerView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", HnSkinTextView.class);
    // Views that are both stored and clicked are looked up first and cast second, so the untyped
    // View can be kept for unbind while the typed one goes to the dialog.
    view = Utils.findRequiredView(source, R.id.mTvSend, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.mTvSend, "field 'mTvSend'", TextView.class);
    mTvSendView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled;
    // onViewClicked is shared, so it must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSendNum = Utils.findRequiredViewAsType(source, R.id.mTvSendNum, "field 'mTvSendNum'", EditText.class);
    target.mLlPer = Utils.findRequiredViewAsType(source, R.id.mLlPer, "field 'mLlPer'", LinearLayout.class);
    target.mRlMic = Utils.findRequiredViewAsType(source, R.id.mRlMic, "field 'mRlMic'", RelativeLayout.class);
    target.mLlUser = Utils.findRequiredViewAsType(source, R.id.mLlUser, "field 'mLlUser'", LinearLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.mIvUserHead, "field 'mIvUserHead'", FrescoImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlMicAll, "field 'mRlMicAll' and method 'onViewClicked'");
    target.mRlMicAll = Utils.castView(view, R.id.mRlMicAll, "field 'mRlMicAll'", RelativeLayout.class);
    mRlMicAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.mTvDay, "field 'mTvDay'", TextView.class);
    target.mTvNeedCoin = Utils.findRequiredViewAsType(source, R.id.mTvNeedCoin, "field 'mTvNeedCoin'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.mIvGift, "field 'mIvGift'", FrescoImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.mTvGiftName, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.mTvGiftCoin, "field 'mTvGiftCoin'", TextView.class);
    target.mTvWall = Utils.findRequiredViewAsType(source, R.id.mTvWall, "field 'mTvWall'", SuperTextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    // Recharge, the number picker and cancel are click targets only: the dialog gets no field for
    // them, only the listener.
    view = Utils.findRequiredView(source, R.id.mTvToRecharge, "method 'onViewClicked'");
    mTvToRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSelectNum, "method 'onViewClicked'");
    mIvSelectNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared first, so a repeated call fails with the exception before touching anything.
   * Then the dialog's view fields are dropped, and finally the listeners are removed so the views
   * no longer hold the dialog through the anonymous handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnGiftWallDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectAll = null;
    target.mViewSelect = null;
    target.mRecyclerMic = null;
    target.mTvCoin = null;
    target.mTvSend = null;
    target.mTvSendNum = null;
    target.mLlPer = null;
    target.mRlMic = null;
    target.mLlUser = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mRlMicAll = null;
    target.mTvDay = null;
    target.mTvNeedCoin = null;
    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mTvGiftCoin = null;
    target.mTvWall = null;
    target.mEtContent = null;

    mTvSendView.setOnClickListener(null);
    mTvSendView = null;
    mRlMicAllView.setOnClickListener(null);
    mRlMicAllView = null;
    mTvToRechargeView.setOnClickListener(null);
    mTvToRechargeView = null;
    mIvSelectNumView.setOnClickListener(null);
    mIvSelectNumView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
  }
}
