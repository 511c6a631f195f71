/*
 * ButterKnife binding for HnRoomBlindAndTeamHintDialog: it fills the web view wrapper and loading
 * layout fields and sends close-icon clicks to onViewClicked. unbind clears those fields and the
 * listener, and throws on a second call.
 */
package com.bellenor.live.room.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;
import com.bellenor.live.R;

public class HnRoomBlindAndTeamHintDialog_ViewBinding implements Unbinder {
  private HnRoomBlindAndTeamHintDialog target;

  private View closeView;

  @UiThread
  public HnRoomBlindAndTeamHintDialog_ViewBinding(final HnRoomBlindAndTeamHintDialog target,
      View source) {
    this.target = target;

    View view;
    target.mWebPro = Utils.findRequiredViewAsType(source, R.id.mWebPro, "field 'mWebPro'", HnWebViewWithProgress.class);
    // The loading layout id is taken from com.dudubj.gmy.R, unlike the other two ids.
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomBlindAndTeamHintDialog target = this.target;
    // target is nulled first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebPro = null;
    target.mHnLoadingLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
