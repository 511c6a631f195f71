/*
 * Binds the intro editor's text field, counter and hint label from a view tree into its public
 * fields, and nulls them again on unbind.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class HnEditIntroActivity_ViewBinding implements Unbinder {
  private HnEditIntroActivity activity;

  @UiThread
  public HnEditIntroActivity_ViewBinding(HnEditIntroActivity activity) {
    // Uses the window's decor view as the root to search for the views.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HnEditIntroActivity_ViewBinding(HnEditIntroActivity activity, View source) {
    this.activity = activity;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type, so all three views must exist in the layout.
    activity.mEdSign = Utils.findRequiredViewAsType(source, R.id.mEdSign, "field 'mEdSign'", EditText.class);
    activity.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    activity.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnEditIntroActivity target = this.activity;
    // A second unbind throws, since the reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mEdSign = null;
    target.mTvNum = null;
    target.mTvHint = null;
  }
}
