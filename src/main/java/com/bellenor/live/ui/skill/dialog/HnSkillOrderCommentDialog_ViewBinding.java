/*
 * Connects an HnSkillOrderCommentDialog to its inflated layout. The constructor looks up fifteen
 * views by id, stores fourteen of them in the dialog's fields, and wires the submit text and close
 * icon to the dialog's onViewClicked. unbind reverses that work so the dialog no longer holds the
 * views once its view is torn down. The constructor is marked for the UI thread and must run
 * before the dialog touches any bound field, and unbind can succeed only once.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnSkillOrderCommentDialog_ViewBinding implements Unbinder {
  private HnSkillOrderCommentDialog target;

  /**
   * Kept so unbind can remove the click listener from the submit text, which is also stored in
   * target.mTvSubmit.
   */
  private View viewSubmit;

  /**
   * The close icon has no field on the dialog, so this is the only reference through which unbind
   * can detach its listener.
   */
  private View viewClose;

  @UiThread
  public HnSkillOrderCommentDialog_ViewBinding(final HnSkillOrderCommentDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // a layout change that drops or retypes one of these views fails here rather than later with a
    // null field.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.mRg, "field 'mRg'", RadioGroup.class);
    target.mRbBad = Utils.findRequiredViewAsType(source, R.id.mRbBad, "field 'mRbBad'", RadioButton.class);
    target.mRbCommon = Utils.findRequiredViewAsType(source, R.id.mRbCommon, "field 'mRbCommon'", RadioButton.class);
    target.mRbGood = Utils.findRequiredViewAsType(source, R.id.mRbGood, "field 'mRbGood'", RadioButton.class);
    target.mRecyclerTip = Utils.findRequiredViewAsType(source, R.id.mRecyclerTip, "field 'mRecyclerTip'", HnMeaRecyclerView.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.mEdReason, "field 'mEdReason'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    target.mLlSubmit = Utils.findRequiredViewAsType(source, R.id.mLlSubmit, "field 'mLlSubmit'", RelativeLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
    target.mCbNoPublic = Utils.findRequiredViewAsType(source, R.id.mCbNoPublic, "field 'mCbNoPublic'", CheckBox.class);
    // The submit text is both a field and a click target, so it is found untyped first, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is only a click target and shares onViewClicked with submit, which must tell
    // the two apart by view id.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    viewClose = view;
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
    HnSkillOrderCommentDialog target = this.target;
    // Clearing target first makes any second call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
    target.mTvSkillName = null;
    target.mRg = null;
    target.mRbBad = null;
    target.mRbCommon = null;
    target.mRbGood = null;
    target.mRecyclerTip = null;
    target.mEdReason = null;
    target.mTvRemarkNum = null;
    target.mLlSubmit = null;
    target.mLlContent = null;
    target.mCbNoPublic = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the anonymous classes that capture the dialog, so the views no
    // longer keep it reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
