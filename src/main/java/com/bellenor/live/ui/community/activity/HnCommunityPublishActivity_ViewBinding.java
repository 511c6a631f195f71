/*
 * Binds the publish screen's views to HnCommunityPublishActivity. Each view is looked up by id
 * under a root view, type-checked, and stored in the activity's field. Eight views also get a
 * click listener that passes the clicked view to the activity's onViewClicked(View). The clickable
 * views are kept here as well, so that unbind can later detach their listeners and clear every
 * field. unbind can run only once.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnCommunityPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HnCommunityPublishActivity target;

  /**
   * The click views are held only so unbind can remove their listeners. cancelClickView,
   * moodClickView and videoDeleteClickView have no matching activity field.
   */
  private View imageClickView;

  private View videoClickView;

  private View emojiClickView;

  private View videoLayoutClickView;

  private View sureClickView;

  private View cancelClickView;

  private View moodClickView;

  private View videoDeleteClickView;

  @UiThread
  public HnCommunityPublishActivity_ViewBinding(HnCommunityPublishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnCommunityPublishActivity_ViewBinding(final HnCommunityPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here at bind time rather than later.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // A view that is both a field and a click target is found once and cast for the field, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.mIvImage, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.mIvImage, "field 'mIvImage'", TextView.class);
    imageClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick reaches the
    // activity. Every listener in this constructor routes to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvVideo, "field 'mIvVideo' and method 'onViewClicked'");
    target.mIvVideo = Utils.castView(view, R.id.mIvVideo, "field 'mIvVideo'", TextView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoodText = Utils.findRequiredViewAsType(source, R.id.mTvMoodText, "field 'mTvMoodText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvEmoji, "field 'mIvEmoji' and method 'onViewClicked'");
    target.mIvEmoji = Utils.castView(view, R.id.mIvEmoji, "field 'mIvEmoji'", TextView.class);
    emojiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoodIcon = Utils.findRequiredViewAsType(source, R.id.mMoodIcon, "field 'mMoodIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mRlVideo, "field 'mRlVideo' and method 'onViewClicked'");
    target.mRlVideo = Utils.castView(view, R.id.mRlVideo, "field 'mRlVideo'", RelativeLayout.class);
    videoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvVideoImage = Utils.findRequiredViewAsType(source, R.id.mIvVideoImage, "field 'mIvVideoImage'", FrescoImageView.class);
    target.mLlEmoji = Utils.findRequiredViewAsType(source, R.id.mLlEmoji, "field 'mLlEmoji'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", SuperTextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerTip = Utils.findRequiredViewAsType(source, R.id.mRecyclerTip, "field 'mRecyclerTip'", RecyclerView.class);
    // Cancel, mood and video-delete are bound only for clicks; the activity keeps no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlMood, "method 'onViewClicked'");
    moodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvVideoDelete, "method 'onViewClicked'");
    videoDeleteClickView = view;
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
    HnCommunityPublishActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the rest of the method works on the local copy.
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mEtContent = null;
    target.mTvNum = null;
    target.mRecycler = null;
    target.mIvImage = null;
    target.mIvVideo = null;
    target.mTvMoodText = null;
    target.mIvEmoji = null;
    target.mMoodIcon = null;
    target.mRlVideo = null;
    target.mIvVideoImage = null;
    target.mLlEmoji = null;
    target.mScrollView = null;
    target.mTvSure = null;
    target.mRecyclerTip = null;

    // Removing each listener breaks the link from the view back to the target, which the anonymous
    // listener classes captured.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
    videoLayoutClickView.setOnClickListener(null);
    videoLayoutClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    moodClickView.setOnClickListener(null);
    moodClickView = null;
    videoDeleteClickView.setOnClickListener(null);
    videoDeleteClickView = null;
  }
}
