/*
 * Connects HnSkillSureOrderActivity's annotated view fields and its onViewClicked handler to the
 * views of the layout, using ButterKnife's Utils to look up each id and check its type. The
 * one-argument constructor uses the window's decor view as the root for every lookup. Five
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked, and each is kept
 * in a field so that unbind can detach it. unbind clears the target's fields, and because it nulls
 * target first, a second call throws.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnSkillSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and unbind checks it for null to detect a repeated call.
   */
  private HnSkillSureOrderActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View skillNameView;
  private View serviceTimeView;
  private View addNumView;
  private View subtractNumView;
  private View sureView;

  @UiThread
  public HnSkillSureOrderActivity_ViewBinding(HnSkillSureOrderActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillSureOrderActivity_ViewBinding(final HnSkillSureOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
    // This id comes from the com.dudubj.gmy R class, not com.bellenor.live.R, so the layout must use
    // that resource.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mTvCoinNameAndTime = Utils.findRequiredViewAsType(source, R.id.mTvCoinNameAndTime, "field 'mTvCoinNameAndTime'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.mTvUnitPrice, "field 'mTvUnitPrice'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
    // mTvSkillName is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.mTvSkillName, "field 'mTvSkillName' and method 'onViewClicked'");
    target.mTvSkillName = Utils.castView(view, R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    skillNameView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs a post
    // queued after the first one, so a quick double tap on + adds only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same pattern as the skill name: the service time row is both bound to a field and routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.mTvServiceTime, "field 'mTvServiceTime' and method 'onViewClicked'");
    target.mTvServiceTime = Utils.castView(view, R.id.mTvServiceTime, "field 'mTvServiceTime'", TextView.class);
    serviceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvSingularNum = Utils.findRequiredViewAsType(source, R.id.mTvSingularNum, "field 'mTvSingularNum'", SuperTextView.class);
    target.mTvDetailedList = Utils.findRequiredViewAsType(source, R.id.mTvDetailedList, "field 'mTvDetailedList'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.mTvAllPrice, "field 'mTvAllPrice'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    // Add, subtract and sure have no fields in the activity; they are only click sources, so the
    // lookup message mentions just the method.
    view = Utils.findRequiredView(source, R.id.mTvAddNum, "method 'onViewClicked'");
    addNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSubtractNum, "method 'onViewClicked'");
    subtractNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillSureOrderActivity target = this.target;
    // Bindings can be cleared only once, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.mIvHead = null;
    target.mLoadingLayout = null;
    target.mTvCoinNameAndTime = null;
    target.mTvUnitPrice = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvSkillName = null;
    target.mTvServiceTime = null;
    target.mTvSingularNum = null;
    target.mTvDetailedList = null;
    target.mEtRemark = null;
    target.mTvRemarkNum = null;
    target.mTvAllPrice = null;
    target.mTvCoinName = null;
    target.mTvHint = null;
    target.mEtPhone = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target.
    skillNameView.setOnClickListener(null);
    skillNameView = null;
    serviceTimeView.setOnClickListener(null);
    serviceTimeView = null;
    addNumView.setOnClickListener(null);
    addNumView = null;
    subtractNumView.setOnClickListener(null);
    subtractNumView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
