/*
 * Links the guide dialog's four view fields to views found by id in the inflated layout and clears
 * them again on unbind. Each lookup is required and throws with the field name in its message if
 * the id is missing or the view has the wrong type.
 */
package com.bellenor.live.room.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRoomGuideDialog_ViewBinding implements Unbinder {
  private HnRoomGuideDialog target;

  @UiThread
  public HnRoomGuideDialog_ViewBinding(HnRoomGuideDialog target, View source) {
    this.target = target;

    target.rlGuide2Start = Utils.findRequiredViewAsType(source, R.id.rlGuide2Start, "field 'rlGuide2Start'", RelativeLayout.class);
    target.viewBottomGuide = Utils.findRequiredView(source, R.id.viewBottomGuide, "field 'viewBottomGuide'");
    target.ivGuide2 = Utils.findRequiredViewAsType(source, R.id.ivGuide2, "field 'ivGuide2'", ImageView.class);
    target.rlGuideRoot = Utils.findRequiredViewAsType(source, R.id.rlGuideRoot, "field 'rlGuideRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomGuideDialog target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGuide2Start = null;
    target.viewBottomGuide = null;
    target.ivGuide2 = null;
    target.rlGuideRoot = null;
  }
}
