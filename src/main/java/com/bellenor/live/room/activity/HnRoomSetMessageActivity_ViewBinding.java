/*
 * Wires the room settings screen's views into fields of HnRoomSetMessageActivity and sends taps on
 * the image view to its onViewClicked. Construction looks up each view by id under a root view,
 * which is the window's decor view by default, and throws as soon as a view is missing or of
 * another type. unbind nulls every field and detaches the one click listener. The binding keeps
 * the activity and the image view so that unbind can reach them, and unbind may run only once per
 * binding.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnRoomSetMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null here marks the binding as spent, so a second unbind
   * throws.
   */
  private HnRoomSetMessageActivity target;

  /**
   * The image view is kept apart from the other fields because it carries the click listener that
   * unbind must remove.
   */
  private View mIvImgView;

  /**
   * Binds against the whole window, so it must run after the activity's content view is set, or
   * the lookups of required views throw.
   */
  @UiThread
  public HnRoomSetMessageActivity_ViewBinding(HnRoomSetMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view must exist under source with the expected type; the first failure throws, and
   * fields assigned before it stay set.
   */
  @UiThread
  public HnRoomSetMessageActivity_ViewBinding(final HnRoomSetMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", HnEditText.class);
    // Looked up as a plain View first so that the same object can fill the field and take the
    // listener.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    mIvImgView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier one is still pending,
    // so a quick double tap on the image calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mRecyclerBg = Utils.findRequiredViewAsType(source, R.id.mRecyclerBg, "field 'mRecyclerBg'", RecyclerView.class);
    target.mRbPublic = Utils.findRequiredViewAsType(source, R.id.mRbPublic, "field 'mRbPublic'", RadioButton.class);
    target.mRbEncrypt = Utils.findRequiredViewAsType(source, R.id.mRbEncrypt, "field 'mRbEncrypt'", RadioButton.class);
    target.mRgPwd = Utils.findRequiredViewAsType(source, R.id.mRgPwd, "field 'mRgPwd'", RadioGroup.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.mEtPwd, "field 'mEtPwd'", HnEditText.class);
    target.mRbRowModel = Utils.findRequiredViewAsType(source, R.id.mRbRowModel, "field 'mRbRowModel'", RadioButton.class);
    target.mRbFreedomModel = Utils.findRequiredViewAsType(source, R.id.mRbFreedomModel, "field 'mRbFreedomModel'", RadioButton.class);
    target.mRgModel = Utils.findRequiredViewAsType(source, R.id.mRgModel, "field 'mRgModel'", RadioGroup.class);
    target.mRbTurnon = Utils.findRequiredViewAsType(source, R.id.mRbTurnon, "field 'mRbTurnon'", RadioButton.class);
    target.mRbTurnoff = Utils.findRequiredViewAsType(source, R.id.mRbTurnoff, "field 'mRbTurnoff'", RadioButton.class);
    target.mRbLeaveModeOff = Utils.findRequiredViewAsType(source, R.id.mRbLeaveModeOff, "field 'mRbLeaveModeOff'", RadioButton.class);
    target.mRbLeaveModeOn = Utils.findRequiredViewAsType(source, R.id.mRbLeaveModeOn, "field 'mRbLeaveModeOn'", RadioButton.class);
    target.mRgState = Utils.findRequiredViewAsType(source, R.id.mRgState, "field 'mRgState'", RadioGroup.class);
    target.mRgLeaveModeState = Utils.findRequiredViewAsType(source, R.id.mRgLeaveModeState, "field 'mRgLeaveModeState'", RadioGroup.class);
    target.mRecyclerTip = Utils.findRequiredViewAsType(source, R.id.mRecyclerTip, "field 'mRecyclerTip'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoading'", HnLoadingLayout.class);
    target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.mLlPwd, "field 'mLlPwd'", LinearLayout.class);
    target.mLlPwdChose = Utils.findRequiredViewAsType(source, R.id.mLlPwdChose, "field 'mLlPwdChose'", LinearLayout.class);
    target.mLlOpenState = Utils.findRequiredViewAsType(source, R.id.mLlOpenState, "field 'mLlOpenState'", LinearLayout.class);
    target.mRgHeartState = Utils.findRequiredViewAsType(source, R.id.mRgHeartState, "field 'mRgHeartState'", RadioGroup.class);
    target.mRbHeartOpen = Utils.findRequiredViewAsType(source, R.id.mRbHeartOpen, "field 'mRbHeartOpen'", RadioButton.class);
    target.mRbHeartClose = Utils.findRequiredViewAsType(source, R.id.mRbHeartClose, "field 'mRbHeartClose'", RadioButton.class);
    target.mLlMicModel = Utils.findRequiredViewAsType(source, R.id.mLlMicModel, "field 'mLlMicModel'", LinearLayout.class);
    target.mLlOpenHeart = Utils.findRequiredViewAsType(source, R.id.mLlOpenHeart, "field 'mLlOpenHeart'", LinearLayout.class);
    target.mTvImageState = Utils.findRequiredViewAsType(source, R.id.mTvImageState, "field 'mTvImageState'", SuperTextView.class);
    target.mImageStateBg = Utils.findRequiredViewAsType(source, R.id.mImageStateBg, "field 'mImageStateBg'", SuperTextView.class);
  }

  /**
   * Reads and clears target before nulling the fields, so a repeated call fails on the null check
   * instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnRoomSetMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mIvImg = null;
    target.mRecyclerBg = null;
    target.mRbPublic = null;
    target.mRbEncrypt = null;
    target.mRgPwd = null;
    target.mEtPwd = null;
    target.mRbRowModel = null;
    target.mRbFreedomModel = null;
    target.mRgModel = null;
    target.mRbTurnon = null;
    target.mRbTurnoff = null;
    target.mRbLeaveModeOff = null;
    target.mRbLeaveModeOn = null;
    target.mRgState = null;
    target.mRgLeaveModeState = null;
    target.mRecyclerTip = null;
    target.mLoading = null;
    target.mLlPwd = null;
    target.mLlPwdChose = null;
    target.mLlOpenState = null;
    target.mRgHeartState = null;
    target.mRbHeartOpen = null;
    target.mRbHeartClose = null;
    target.mLlMicModel = null;
    target.mLlOpenHeart = null;
    target.mTvImageState = null;
    target.mImageStateBg = null;

    // Removing the listener drops the view's hold on the anonymous class, which refers to the
    // activity.
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;
  }
}
