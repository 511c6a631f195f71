/*
 * Connects the activity's layout to its code: the constructor looks up five views by id and casts
 * them into the activity's fields. It also gives three clickable views debouncing listeners that
 * all forward to the activity's onViewClicked. unbind undoes all of this and may run only once per
 * binding.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnMineKnighthoodUpgradeActivity_ViewBinding implements Unbinder {
  private HnMineKnighthoodUpgradeActivity activity;

  private View closeView;
  private View clickView;
  private View ruleView;

  @UiThread
  public HnMineKnighthoodUpgradeActivity_ViewBinding(HnMineKnighthoodUpgradeActivity activity) {
    // Roots all lookups at the window's decor view, so any view in the activity's content can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HnMineKnighthoodUpgradeActivity_ViewBinding(HnMineKnighthoodUpgradeActivity activity,
      View source) {
    this.activity = activity;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so the layout and these fields must stay in step.
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    activity.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    activity.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    activity.mIvLv = Utils.findRequiredViewAsType(source, R.id.mIvLv, "field 'mIvLv'", FrescoImageView.class);
    activity.mTvFailure = Utils.findRequiredViewAsType(source, R.id.mTvFailure, "field 'mTvFailure'", TextView.class);
    // Kept in a field so unbind can remove its listener later.
    closeView = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    // The debouncing listener drops further taps until the main thread runs its next posted task,
    // so a quick double tap reaches onViewClicked once.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    clickView = Utils.findRequiredView(source, R.id.mLlClick, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    ruleView = Utils.findRequiredView(source, R.id.mRlClick, "method 'onViewClicked'");
    ruleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMineKnighthoodUpgradeActivity activity = this.activity;
    // A second call finds the activity already cleared and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mTvTitle = null;
    activity.mTvContent = null;
    activity.mRecycler = null;
    activity.mIvLv = null;
    activity.mTvFailure = null;

    // Detaching the listeners drops their references to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
