/*
 * Connects the views of the real-name form layout to HnRealNameActivity: the constructor looks up
 * thirteen views by id, stores them in the activity's fields, and hooks five clickable views to
 * the activity's single onViewClicked handler, while unbind reverses both. Lookups go through
 * ButterKnife's Utils, which throws when an id is absent from the source view or the view has the
 * wrong type, so the layout must contain every id listed. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.bellenor.live.ui.setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnRealNameActivity_ViewBinding implements Unbinder {
  private HnRealNameActivity target;

  /**
   * Views that received a click listener are kept here because unbind needs them to detach the
   * listeners; the front, reverse and hand containers exist only in these fields and not on the
   * activity.
   */
  private View tvRuleView;

  private View tvCommitView;

  private View frontView;

  private View reverseView;

  private View handView;

  @UiThread
  public HnRealNameActivity_ViewBinding(HnRealNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRealNameActivity_ViewBinding(final HnRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", HnEditText.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.mEtCard, "field 'mEtCard'", HnEditText.class);
    target.mIvFront = Utils.findRequiredViewAsType(source, R.id.mIvFront, "field 'mIvFront'", FrescoImageView.class);
    target.mIvReverse = Utils.findRequiredViewAsType(source, R.id.mIvReverse, "field 'mIvReverse'", FrescoImageView.class);
    target.mIvHand = Utils.findRequiredViewAsType(source, R.id.mIvHand, "field 'mIvHand'", FrescoImageView.class);
    target.mIvHandHint = Utils.findRequiredViewAsType(source, R.id.mIvHandHint, "field 'mIvHandHint'", FrescoImageView.class);
    // The quoted description only feeds the exception message raised when mTvRule is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.mTvRule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.mTvRule, "field 'mTvRule'", TextView.class);
    tvRuleView = view;
    // Each anonymous listener captures target and passes the clicked view p0 on, so one handler
    // serves all five views; the debouncing base class ignores clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.mCbAgree, "field 'mCbAgree'", CheckBox.class);
    // This id comes from the com.dudubj.gmy R class rather than the app's own, so that resource
    // must be present in the merged resources for the lookup to succeed.
    target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", CommonTabLayout.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.mLlImage, "field 'mLlImage'", LinearLayout.class);
    target.mSpaceEmpty = Utils.findRequiredViewAsType(source, R.id.mSpaceEmpty, "field 'mSpaceEmpty'", Space.class);
    target.llRealNameHead = Utils.findRequiredViewAsType(source, R.id.llRealNameHead, "field 'llRealNameHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; no activity field receives this container.
    view = Utils.findRequiredView(source, R.id.mRlFront, "method 'onViewClicked'");
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlReverse, "method 'onViewClicked'");
    reverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlHand, "method 'onViewClicked'");
    handView = view;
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
    HnRealNameActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views once the binding is released,
    // while the activity object itself may live on.
    target.mEtName = null;
    target.mEtCard = null;
    target.mIvFront = null;
    target.mIvReverse = null;
    target.mIvHand = null;
    target.mIvHandHint = null;
    target.mTvRule = null;
    target.mCbAgree = null;
    target.mSlidTab = null;
    target.mLlImage = null;
    target.mSpaceEmpty = null;
    target.llRealNameHead = null;
    target.mTvCommit = null;

    // Removing each listener breaks the reference it holds to the activity; these fields are
    // non-null on a first call because the constructor's required lookups either set all five or
    // threw.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    reverseView.setOnClickListener(null);
    reverseView = null;
    handView.setOnClickListener(null);
    handView = null;
  }
}
