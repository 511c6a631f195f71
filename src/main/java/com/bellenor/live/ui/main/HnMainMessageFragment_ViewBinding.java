/*
 * Binds HnMainMessageFragment's annotated fields to the inflated layout and routes clicks on the
 * clear-all, hot chat and attention views to its onClick through debounced listeners. The three
 * clickable views are held here as well, so unbind can detach their listeners after nulling the
 * fragment's fields. unbind throws if it is called a second time.
 */
package com.bellenor.live.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.room.view.HnMoveLinerLayout;

public class HnMainMessageFragment_ViewBinding implements Unbinder {
  private HnMainMessageFragment target;

  private View neglectView;

  private View hotChatView;

  private View attentionView;

  @UiThread
  public HnMainMessageFragment_ViewBinding(final HnMainMessageFragment target, View source) {
    this.target = target;

    // These two lookups use the com.dudubj.gmy R class, which is imported here; the others spell
    // out the com.bellenor.live R class, so each id must come from its matching package.
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The clear-all and hot chat views are both fields and click targets, so one lookup serves
    // both the cast and the listener.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvNeglect, "field 'mTvNeglect' and method 'onClick'");
    target.mTvNeglect = Utils.castView(view, com.bellenor.live.R.id.mTvNeglect, "field 'mTvNeglect'", ImageView.class);
    neglectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvHotChat, "field 'mIvHotChat' and method 'onClick'");
    target.mIvHotChat = Utils.castView(view, com.bellenor.live.R.id.mIvHotChat, "field 'mIvHotChat'", ImageView.class);
    hotChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewStatus = Utils.findRequiredView(source, com.bellenor.live.R.id.viewStatus, "field 'viewStatus'");
    target.mLlMoveView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlMoveView, "field 'mLlMoveView'", HnMoveLinerLayout.class);
    // mIvAttention has no field in the fragment, so this binding keeps the only reference, which
    // unbind needs.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvAttention, "method 'onClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first is what makes a repeated unbind fail the check above.
    HnMainMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidTab = null;
    target.mViewPager = null;
    target.mTvNeglect = null;
    target.mIvHotChat = null;
    target.viewStatus = null;
    target.mLlMoveView = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the view no
    // longer keeps it reachable.
    neglectView.setOnClickListener(null);
    neglectView = null;
    hotChatView.setOnClickListener(null);
    hotChatView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
