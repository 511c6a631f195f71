/*
 * Binds the emoji dialog's pager and page-indicator fields to views in its inflated layout, and
 * sets them back to null on unbind. findRequiredViewAsType throws when either view is missing or
 * is not of the expected type.
 */
package com.bellenor.live.room.dialog.mic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.view.indicator.CirclePageIndicator;

public class HnRoomMicEmojiDialog_ViewBinding implements Unbinder {
  private HnRoomMicEmojiDialog target;

  @UiThread
  public HnRoomMicEmojiDialog_ViewBinding(HnRoomMicEmojiDialog target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIndicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomMicEmojiDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
