/*
 * Binds HnSkillCommentUserActivity's five view fields by id and sends clicks on the submit view to
 * its onViewClicked(); unbind clears them again. The submit view has no field in the activity, so
 * this binding holds the only reference through which its listener can be removed. A missing or
 * wrongly typed view makes the constructor throw, and calling unbind a second time throws as well.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnSkillCommentUserActivity_ViewBinding implements Unbinder {
  private HnSkillCommentUserActivity target;

  private View viewSubmit;

  @UiThread
  public HnSkillCommentUserActivity_ViewBinding(HnSkillCommentUserActivity target) {
    // Uses the window's decor view, so the content view must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillCommentUserActivity_ViewBinding(final HnSkillCommentUserActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerStart = Utils.findRequiredViewAsType(source, R.id.mRecyclerStart, "field 'mRecyclerStart'", RecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
    target.mRecyclerTip = Utils.findRequiredViewAsType(source, R.id.mRecyclerTip, "field 'mRecyclerTip'", HnMeaRecyclerView.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.mEdReason, "field 'mEdReason'", EditText.class);
    target.mCbPublic = Utils.findRequiredViewAsType(source, R.id.mCbPublic, "field 'mCbPublic'", CheckBox.class);
    // Looked up as a plain View without a cast because only its click is used; the handler takes
    // no arguments, so it is not told which view fired.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillCommentUserActivity target = this.target;
    // A second unbind fails here, before it could touch the already-nulled submit reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerStart = null;
    target.mIvHead = null;
    target.mRecyclerTip = null;
    target.mEdReason = null;
    target.mCbPublic = null;

    // The listener captures the activity, so detaching it lets the view drop that reference.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
