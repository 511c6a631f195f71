/*
 * Connects the order-settings activity to its two text views: it looks each one up by id, checks
 * that it is a TextView, and stores it in the activity's field. Each tap is sent to the activity's
 * onViewClicked(View) through a debounced listener. unbind() nulls the fields, detaches both
 * listeners, and throws if it is called twice.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnSkillOrderSettingActivity_ViewBinding implements Unbinder {
  private HnSkillOrderSettingActivity target;

  /**
   * These two views are kept so that unbind() can remove the listeners; each listener holds a
   * reference to the activity.
   */
  private View tvTimeView;

  private View tvWeekView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set.
   */
  @UiThread
  public HnSkillOrderSettingActivity_ViewBinding(HnSkillOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws right away if either id is missing or is not a TextView; the message names the field.
   */
  @UiThread
  public HnSkillOrderSettingActivity_ViewBinding(final HnSkillOrderSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view is stored twice, once in the activity field and once here, and both use the same
    // reference.
    view = Utils.findRequiredView(source, R.id.mTvTime, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvWeek, "field 'mTvWeek' and method 'onViewClicked'");
    target.mTvWeek = Utils.castView(view, R.id.mTvWeek, "field 'mTvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once; overriding classes must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnSkillOrderSettingActivity target = this.target;
    // The null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvWeek = null;

    // Clearing the listener drops the anonymous class's captured activity reference before the
    // view reference itself is released.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
  }
}
