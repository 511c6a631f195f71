/*
 * Connects the dress-up screen's layout to HnMyDressUpActivity: it fills the activity's view
 * fields and sends clicks on seven row views to the activity's onViewClicked, then undoes both on
 * unbind. The constructor looks up each view by id under the given root and casts it to the
 * field's type. A missing id makes Butterknife's Utils throw, so the layout must contain every id
 * listed here. Each clickable row is also kept in a field of this class so unbind can detach its
 * listener. unbind may run only once; a second call throws IllegalStateException.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnMyDressUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HnMyDressUpActivity target;

  /**
   * This and the six row fields below are kept only so unbind can remove the click listener set on
   * each row.
   */
  private View rlFrame;

  private View rlMount;

  private View rlBubble;

  private View rlEnter;

  private View rlSpeak;

  private View rlHomeEff;

  private View rlHeadTitle;

  @UiThread
  public HnMyDressUpActivity_ViewBinding(HnMyDressUpActivity target) {
    // Searches the whole window's decor view, so this constructor works only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnMyDressUpActivity_ViewBinding(final HnMyDressUpActivity target, View source) {
    this.target = target;

    // Reused for each of the seven clickable rows in turn; each value is copied into its own field
    // before the variable is overwritten.
    View view;
    // The quoted text names the field in the exception Butterknife throws when the id is absent or
    // the view has another type.
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.mIvFrame, "field 'mIvFrame'", FrescoImageView.class);
    target.mTvFrameName = Utils.findRequiredViewAsType(source, R.id.mTvFrameName, "field 'mTvFrameName'", TextView.class);
    target.mTvFrameTime = Utils.findRequiredViewAsType(source, R.id.mTvFrameTime, "field 'mTvFrameTime'", TextView.class);
    target.mIvMount = Utils.findRequiredViewAsType(source, R.id.mIvMount, "field 'mIvMount'", FrescoImageView.class);
    target.mTvMountName = Utils.findRequiredViewAsType(source, R.id.mTvMountName, "field 'mTvMountName'", TextView.class);
    target.mTvMountTime = Utils.findRequiredViewAsType(source, R.id.mTvMountTime, "field 'mTvMountTime'", TextView.class);
    target.mIvBubble = Utils.findRequiredViewAsType(source, R.id.mIvBubble, "field 'mIvBubble'", FrescoImageView.class);
    target.mTvBubbleName = Utils.findRequiredViewAsType(source, R.id.mTvBubbleName, "field 'mTvBubbleName'", TextView.class);
    target.mTvBubbleTime = Utils.findRequiredViewAsType(source, R.id.mTvBubbleTime, "field 'mTvBubbleTime'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mTvUse1 = Utils.findRequiredViewAsType(source, R.id.mTvUse1, "field 'mTvUse1'", TextView.class);
    target.mTvUse2 = Utils.findRequiredViewAsType(source, R.id.mTvUse2, "field 'mTvUse2'", TextView.class);
    target.mTvUse6 = Utils.findRequiredViewAsType(source, R.id.mTvUse6, "field 'mTvUse6'", TextView.class);
    target.mTvUse7 = Utils.findRequiredViewAsType(source, R.id.mTvUse7, "field 'mTvUse7'", TextView.class);
    target.mIvEnter = Utils.findRequiredViewAsType(source, R.id.mIvEnter, "field 'mIvEnter'", FrescoImageView.class);
    target.mTvEnterName = Utils.findRequiredViewAsType(source, R.id.mTvEnterName, "field 'mTvEnterName'", TextView.class);
    target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.mTvEnterTime, "field 'mTvEnterTime'", TextView.class);
    target.mIvSpeak = Utils.findRequiredViewAsType(source, R.id.mIvSpeak, "field 'mIvSpeak'", FrescoImageView.class);
    target.mTvSpeakName = Utils.findRequiredViewAsType(source, R.id.mTvSpeakName, "field 'mTvSpeakName'", TextView.class);
    target.mTvSpeakTime = Utils.findRequiredViewAsType(source, R.id.mTvSpeakTime, "field 'mTvSpeakTime'", TextView.class);
    target.mIvHeadTitle = Utils.findRequiredViewAsType(source, R.id.mIvHeadTitle, "field 'mIvHeadTitle'", FrescoImageView.class);
    target.mTvHeadTitleName = Utils.findRequiredViewAsType(source, R.id.mTvHeadTitleName, "field 'mTvHeadTitleName'", TextView.class);
    target.mTvHeadTitleTime = Utils.findRequiredViewAsType(source, R.id.mTvHeadTitleTime, "field 'mTvHeadTitleTime'", TextView.class);
    target.mIvHomeEff = Utils.findRequiredViewAsType(source, R.id.mIvHomeEff, "field 'mIvHomeEff'", FrescoImageView.class);
    target.mTvHomeEffName = Utils.findRequiredViewAsType(source, R.id.mTvHomeEffName, "field 'mTvHomeEffName'", TextView.class);
    target.mTvHomeEffTime = Utils.findRequiredViewAsType(source, R.id.mTvHomeEffTime, "field 'mTvHomeEffTime'", TextView.class);
    // Every row gets the same handler and passes the clicked view, so the activity must tell the
    // rows apart by the view's id.
    view = Utils.findRequiredView(source, R.id.mRlFrame, "method 'onViewClicked'");
    rlFrame = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlMount, "method 'onViewClicked'");
    rlMount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlBubble, "method 'onViewClicked'");
    rlBubble = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlEnter, "method 'onViewClicked'");
    rlEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlSpeak, "method 'onViewClicked'");
    rlSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlHomeEff, "method 'onViewClicked'");
    rlHomeEff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlHeadTitle, "method 'onViewClicked'");
    rlHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMyDressUpActivity target = this.target;
    // Guards against unbinding twice, which would otherwise end in a NullPointerException on the
    // already cleared row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure further down still leaves this binding marked as
    // unbound.
    this.target = null;

    // Nulling these fields means the activity no longer holds references to the views after
    // unbind.
    target.mIvFrame = null;
    target.mTvFrameName = null;
    target.mTvFrameTime = null;
    target.mIvMount = null;
    target.mTvMountName = null;
    target.mTvMountTime = null;
    target.mIvBubble = null;
    target.mTvBubbleName = null;
    target.mTvBubbleTime = null;
    target.mLoadingLayout = null;
    target.mTvUse1 = null;
    target.mTvUse2 = null;
    target.mTvUse6 = null;
    target.mTvUse7 = null;
    target.mIvEnter = null;
    target.mTvEnterName = null;
    target.mTvEnterTime = null;
    target.mIvSpeak = null;
    target.mTvSpeakName = null;
    target.mTvSpeakTime = null;
    target.mIvHeadTitle = null;
    target.mTvHeadTitleName = null;
    target.mTvHeadTitleTime = null;
    target.mIvHomeEff = null;
    target.mTvHomeEffName = null;
    target.mTvHomeEffTime = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity.
    rlFrame.setOnClickListener(null);
    rlFrame = null;
    rlMount.setOnClickListener(null);
    rlMount = null;
    rlBubble.setOnClickListener(null);
    rlBubble = null;
    rlEnter.setOnClickListener(null);
    rlEnter = null;
    rlSpeak.setOnClickListener(null);
    rlSpeak = null;
    rlHomeEff.setOnClickListener(null);
    rlHomeEff = null;
    rlHeadTitle.setOnClickListener(null);
    rlHeadTitle = null;
  }
}
