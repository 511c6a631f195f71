/*
 * Binds HnOrderSubmitResultActivity's views and click handlers from a root view and releases them
 * on unbind. The constructor finds each required view by id, casts it to the field's type and
 * assigns it to the activity. The finished-count view and the confirm button also get debounced
 * listeners that both forward to onViewClicked. After unbind the activity's view fields are null.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnOrderSubmitResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HnOrderSubmitResultActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131298262;

  private View view2131298644;

  @UiThread
  public HnOrderSubmitResultActivity_ViewBinding(HnOrderSubmitResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnOrderSubmitResultActivity_ViewBinding(final HnOrderSubmitResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvSkillPrice = Utils.findRequiredViewAsType(source, R.id.mTvSkillPrice, "field 'mTvSkillPrice'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    target.mTvAllOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvAllOrderNum, "field 'mTvAllOrderNum'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.mTvFinishOrderNum, "field 'mTvFinishOrderNum' and method 'onViewClicked'");
    target.mTvFinishOrderNum = Utils.castView(view, R.id.mTvFinishOrderNum, "field 'mTvFinishOrderNum'", TextView.class);
    view2131298262 = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnFinishOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvUnFinishOrderNum, "field 'mTvUnFinishOrderNum'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.mTvAllPrice, "field 'mTvAllPrice'", TextView.class);
    target.mTvBottomCoinName = Utils.findRequiredViewAsType(source, R.id.mTvBottomCoinName, "field 'mTvBottomCoinName'", TextView.class);
    // The confirm button has no field on the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    view2131298644 = view;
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
    HnOrderSubmitResultActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvSkillPrice = null;
    target.mTvCoinName = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvSkillName = null;
    target.mTvAllOrderNum = null;
    target.mTvFinishOrderNum = null;
    target.mTvUnFinishOrderNum = null;
    target.mTvAllPrice = null;
    target.mTvBottomCoinName = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
    view2131298644.setOnClickListener(null);
    view2131298644 = null;
  }
}
