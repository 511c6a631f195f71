/*
 * Connects the chat hall activity to its layout. It finds the tab strip, pager and question icon
 * in the given root view and stores them in the activity's fields. It routes taps on the question
 * and back icons to the activity's onClick, and unbind later undoes both steps. Each id here must
 * match the resource class used by the activity's matching annotation.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public class HnChatPublicAndRichActivity_ViewBinding implements Unbinder {
  private HnChatPublicAndRichActivity target;

  private View questionView;
  private View backView;

  @UiThread
  public HnChatPublicAndRichActivity_ViewBinding(HnChatPublicAndRichActivity activity) {
    // With no root given, views are searched in the whole window from the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HnChatPublicAndRichActivity_ViewBinding(final HnChatPublicAndRichActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The question icon is both stored in a field and given a click listener, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.ivQuestion, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, com.bellenor.live.R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
    questionView = view;
    // The debouncing wrapper drops taps that follow too closely after one already handled, so a
    // quick double tap opens the rule popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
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
    HnChatPublicAndRichActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidTab = null;
    target.mViewPager = null;
    target.ivQuestion = null;

    // Removing the listeners breaks the link from the views back to the activity through the click
    // callbacks.
    questionView.setOnClickListener(null);
    questionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
