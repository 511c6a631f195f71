/*
 * Connects HnRoomOrderInputMessageDialog to its inflated layout. The constructor, called through
 * ButterKnife.bind in onCreateDialog, finds each required view by id, assigns it to the dialog's
 * fields and sends clicks on the confirm and both cancel views to onViewClicked. unbind, called
 * from onDestroyView, clears those fields and listeners and can only succeed once.
 */
package com.bellenor.live.room.dialog.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.nicespinner.NiceSpinner;
import com.bellenor.live.R;

public class HnRoomOrderInputMessageDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HnRoomOrderInputMessageDialog target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View mTvSureView;

  private View mIvCancelView;

  private View mTvCancelView;

  @UiThread
  public HnRoomOrderInputMessageDialog_ViewBinding(final HnRoomOrderInputMessageDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.mSpinnerSkill = Utils.findRequiredViewAsType(source, R.id.mSpinnerSkill, "field 'mSpinnerSkill'", NiceSpinner.class);
    target.mSpinnerSex = Utils.findRequiredViewAsType(source, R.id.mSpinnerSex, "field 'mSpinnerSex'", NiceSpinner.class);
    target.mSpinnerType = Utils.findRequiredViewAsType(source, R.id.mSpinnerType, "field 'mSpinnerType'", NiceSpinner.class);
    target.mSpinnerTime = Utils.findRequiredViewAsType(source, R.id.mSpinnerTime, "field 'mSpinnerTime'", NiceSpinner.class);
    target.mEtMin = Utils.findRequiredViewAsType(source, R.id.mEtMin, "field 'mEtMin'", EditText.class);
    target.mEtMax = Utils.findRequiredViewAsType(source, R.id.mEtMax, "field 'mEtMax'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", SuperTextView.class);
    mTvSureView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while a previous one is still
    // being handled, so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIvCancel and tvCancel have no field in the dialog and are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.mIvCancel, "method 'onViewClicked'");
    mIvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    mTvCancelView = view;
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
    HnRoomOrderInputMessageDialog target = this.target;
    // Calling unbind twice throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerSkill = null;
    target.mSpinnerSex = null;
    target.mSpinnerType = null;
    target.mSpinnerTime = null;
    target.mEtMin = null;
    target.mEtMax = null;
    target.mEtRemark = null;
    target.mTvRemarkNum = null;
    target.mTvSure = null;

    // Removing the listeners stops the views from holding the dialog after unbinding.
    mTvSureView.setOnClickListener(null);
    mTvSureView = null;
    mIvCancelView.setOnClickListener(null);
    mIvCancelView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
  }
}
