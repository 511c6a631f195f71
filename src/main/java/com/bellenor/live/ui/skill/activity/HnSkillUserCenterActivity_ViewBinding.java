/*
 * Connects HnSkillUserCenterActivity's recycler, function bar and loading layout fields to views
 * in its window, and routes clicks on the chat, gift and orders views to its onViewClicked. The
 * constructor finds each view with ButterKnife's Utils, which checks that the view exists and has
 * the right type. The three click views are kept so that unbind can remove their listeners after
 * it clears the fields.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnSkillUserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private HnSkillUserCenterActivity target;

  /**
   * These three are click sources only, with no matching fields in the activity.
   */
  private View chatView;
  private View giftView;
  private View ordersView;

  @UiThread
  public HnSkillUserCenterActivity_ViewBinding(HnSkillUserCenterActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillUserCenterActivity_ViewBinding(final HnSkillUserCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // Ids come from two R classes. mRecycler and mLoadingLayout use the imported com.dudubj.gmy.R,
    // and the rest use com.bellenor.live.R; each must exist in the layout under that resource.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlFuntion = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlFuntion, "field 'mLlFuntion'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    // Each click view gets a debouncing listener that forwards the clicked view to onViewClicked,
    // which can tell chat, gift and orders apart by id.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvChat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvGift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvOrders, "method 'onViewClicked'");
    ordersView = view;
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
    HnSkillUserCenterActivity target = this.target;
    // Throws on a repeated call, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLlFuntion = null;
    target.mLoadingLayout = null;

    // Detaching the listeners drops their reference to the activity.
    chatView.setOnClickListener(null);
    chatView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    ordersView.setOnClickListener(null);
    ordersView = null;
  }
}
