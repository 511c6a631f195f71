/*
 * Links the buy dialog's annotated fields to views in the inflated layout, and routes clicks on
 * the avatar and the open button to onViewClicked. The constructor runs when ButterKnife.bind is
 * called from onCreateDialog. unbind, called from onDestroyView, undoes every field assignment and
 * listener.
 */
package com.bellenor.live.room.dialog.radio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.bellenor.live.R;

public class HnRoomRadioGuardBuyDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings have already been released.
   */
  private HnRoomRadioGuardBuyDialog target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the dialog's
   * fields are nulled.
   */
  private View mIvImgView;

  private View mTvOpenView;

  @UiThread
  public HnRoomRadioGuardBuyDialog_ViewBinding(HnRoomRadioGuardBuyDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing from the layout. castView
    // fails the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    mIvImgView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab layout id comes from a separate R class, the same one named in the field's
    // annotation.
    target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", CommonTabLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.mRlTop, "field 'mRlTop'", RelativeLayout.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.mTvRoomName, "field 'mTvRoomName'", TextView.class);
    target.mViewLineLeft = Utils.findRequiredView(source, R.id.mViewLineLeft, "field 'mViewLineLeft'");
    target.mTvGuradName = Utils.findRequiredViewAsType(source, R.id.mTvGuradName, "field 'mTvGuradName'", TextView.class);
    target.mViewLineRight = Utils.findRequiredView(source, R.id.mViewLineRight, "field 'mViewLineRight'");
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.mIv3, "field 'mIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mTvOpen, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = Utils.castView(view, R.id.mTvOpen, "field 'mTvOpen'", HnSkinCenterTextView.class);
    mTvOpenView = view;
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
    HnRoomRadioGuardBuyDialog target = this.target;
    // A second call throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mSlidTab = null;
    target.mRlTop = null;
    target.mTvRoomName = null;
    target.mViewLineLeft = null;
    target.mTvGuradName = null;
    target.mViewLineRight = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mTvOpen = null;

    // Clearing the listeners drops the references the anonymous listeners hold to the dialog, so
    // the old views no longer keep it reachable.
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;
    mTvOpenView.setOnClickListener(null);
    mTvOpenView = null;
  }
}
