/*
 * ButterKnife binding for HnRoomSuperHintInputDialog that assigns its five view fields from the
 * inflated layout. The cancel, confirm and acknowledge views each get a debouncing listener that
 * passes the clicked view to onBindClick, which chooses the action by view id. The three clickable
 * views are also kept here so that unbind can remove their listeners after nulling the target's
 * fields.
 */
package com.bellenor.live.room.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

public class HnRoomSuperHintInputDialog_ViewBinding implements Unbinder {
  private HnRoomSuperHintInputDialog target;

  private View mTvCancelView;

  private View mTvSureView;

  private View mTvKnowView;

  /**
   * A missing or wrongly typed view makes findRequiredViewAsType or castView throw, with the
   * quoted field name in the message.
   */
  @UiThread
  public HnRoomSuperHintInputDialog_ViewBinding(final HnRoomSuperHintInputDialog target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", QMUISpanTouchFixTextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.mEtInput, "field 'mEtInput'", HnEditText.class);
    View view;
    // One lookup serves both the field and the click binding, so each button is found only once.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onBindClick'");
    target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onBindClick tell the three buttons apart by id.
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onBindClick'");
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", TextView.class);
    mTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvKnow, "field 'mTvKnow' and method 'onBindClick'");
    target.mTvKnow = Utils.castView(view, R.id.mTvKnow, "field 'mTvKnow'", SuperTextView.class);
    mTvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomSuperHintInputDialog target = this.target;
    // The target is cleared first, so a second call throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mEtInput = null;
    target.mTvCancel = null;
    target.mTvSure = null;
    target.mTvKnow = null;

    // Listeners are removed so the views no longer call back into a dialog whose fields are now
    // null.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    mTvSureView.setOnClickListener(null);
    mTvSureView = null;
    mTvKnowView.setOnClickListener(null);
    mTvKnowView = null;
  }
}
