/*
 * Looks up the ten views the ban form needs and writes them into its public fields, then sets
 * every one back to null on unbind. The one-argument constructor searches from the activity's
 * decor view, and the two-argument form accepts any root view. A lookup throws if its id is
 * missing or the view has a different type, so the layout must contain all ten.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnUserForbiddenActivity_ViewBinding implements Unbinder {
  private HnUserForbiddenActivity target;

  @UiThread
  public HnUserForbiddenActivity_ViewBinding(HnUserForbiddenActivity target) {
    // The content view must already be inflated, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnUserForbiddenActivity_ViewBinding(HnUserForbiddenActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this id is absent or has the
    // wrong type.
    target.mTypeRecycler = Utils.findRequiredViewAsType(source, R.id.mTypeRecycler, "field 'mTypeRecycler'", RecyclerView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.mImageRecycler, "field 'mImageRecycler'", RecyclerView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    target.mRgDeviceModel = Utils.findRequiredViewAsType(source, R.id.mRgDeviceModel, "field 'mRgDeviceModel'", RadioGroup.class);
    target.mRbDeviceYes = Utils.findRequiredViewAsType(source, R.id.mRbDeviceYes, "field 'mRbDeviceYes'", RadioButton.class);
    target.mRbDeviceNo = Utils.findRequiredViewAsType(source, R.id.mRbDeviceNo, "field 'mRbDeviceNo'", RadioButton.class);
    target.mRgIpModel = Utils.findRequiredViewAsType(source, R.id.mRgIpModel, "field 'mRgIpModel'", RadioGroup.class);
    target.mRbIpYes = Utils.findRequiredViewAsType(source, R.id.mRbIpYes, "field 'mRbIpYes'", RadioButton.class);
    target.mRbIpNo = Utils.findRequiredViewAsType(source, R.id.mRbIpNo, "field 'mRbIpNo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnUserForbiddenActivity target = this.target;
    // Guards against a second unbind, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with this binding.
    target.mTypeRecycler = null;
    target.mEtReason = null;
    target.mImageRecycler = null;
    target.mTvCommit = null;
    target.mRgDeviceModel = null;
    target.mRbDeviceYes = null;
    target.mRbDeviceNo = null;
    target.mRgIpModel = null;
    target.mRbIpYes = null;
    target.mRbIpNo = null;
  }
}
