/*
 * Connects the PK dialog's public view fields to the views of an inflated layout. The constructor
 * finds each view by its id in the source view, checks its type and assigns it to the matching
 * field on the target. unbind clears those fields and drops the target, after which the binding
 * cannot be used again.
 */
package com.bellenor.live.live.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.view.viewpager.HnNoScrollViewPager;

/**
 * Holds the dialog it filled so that unbind can clear the same fields it set.
 */
public class HnLiveRoomPkDialog_ViewBinding implements Unbinder {
  private HnLiveRoomPkDialog target;

  @UiThread
  public HnLiveRoomPkDialog_ViewBinding(HnLiveRoomPkDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has a different type, so the layout must contain all nine views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", HnNoScrollViewPager.class);
    target.llSendPk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llSendPk, "field 'llSendPk'", LinearLayout.class);
    target.tvReceivePk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvReceivePk, "field 'tvReceivePk'", TextView.class);
    target.tvSendPk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvSendPk, "field 'tvSendPk'", TextView.class);
    target.rlPkDialogTop = Utils.findRequiredViewAsType(source, R.id.rlPkDialogTop, "field 'rlPkDialogTop'", RelativeLayout.class);
    target.llPkRule = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llPkRule, "field 'llPkRule'", ImageView.class);
    target.ivReceivePk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.ivReceivePk, "field 'ivReceivePk'", ImageView.class);
    target.ivSendPk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.ivSendPk, "field 'ivSendPk'", ImageView.class);
    target.llReceivePk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llReceivePk, "field 'llReceivePk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnLiveRoomPkDialog target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected while the dialog object lives on; the
    // dialog's own null checks then skip its handlers.
    target.mViewPager = null;
    target.llSendPk = null;
    target.tvReceivePk = null;
    target.tvSendPk = null;
    target.rlPkDialogTop = null;
    target.llPkRule = null;
    target.ivReceivePk = null;
    target.ivSendPk = null;
    target.llReceivePk = null;
  }
}
