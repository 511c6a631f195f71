/*
 * Connects HnUploadAppDialog to its inflated layout. The constructor finds the four views by id,
 * stores them in the dialog's fields and wires the button and the close icon to its onClick.
 * unbind reverses all of this. The dialog creates the binding through ButterKnife.bind in
 * onCreateDialog and calls unbind from onDestroyView.
 */
package com.bellenor.live.ui.home.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnUploadAppDialog_ViewBinding implements Unbinder {
  private HnUploadAppDialog target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewPxDialogOk;

  private View viewIvCancle;

  @UiThread
  public HnUploadAppDialog_ViewBinding(final HnUploadAppDialog target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws with the quoted field name in the message.
    target.mPxDialogDescription = Utils.findRequiredViewAsType(source, R.id.px_dialog_description, "field 'mPxDialogDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.px_dialog_ok, "field 'mPxDialogOk' and method 'onClick'");
    target.mPxDialogOk = Utils.castView(view, R.id.px_dialog_ok, "field 'mPxDialogOk'", TextView.class);
    viewPxDialogOk = view;
    // The debouncing listener ignores a rapid repeat click, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mTvVersion, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvCancle, "field 'mIvCancle' and method 'onClick'");
    target.mIvCancle = Utils.castView(view, R.id.mIvCancle, "field 'mIvCancle'", ImageView.class);
    viewIvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUploadAppDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    // Nulling the fields is what lets the dialog's download callbacks detect a destroyed view.
    target.mPxDialogDescription = null;
    target.mPxDialogOk = null;
    target.mTvVersion = null;
    target.mIvCancle = null;

    viewPxDialogOk.setOnClickListener(null);
    viewPxDialogOk = null;
    viewIvCancle.setOnClickListener(null);
    viewIvCancle = null;
  }
}
