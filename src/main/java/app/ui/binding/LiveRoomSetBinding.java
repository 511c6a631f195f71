/*
 * Gives typed access to the views of the activity_live_room_set layout: a RelativeLayout root and
 * twenty-three views found beneath it by id, among them an EditText, image views, two
 * RecyclerViews, an HnLoadingLayout and many TextViews. Callers either inflate the layout, which
 * optionally attaches the root to a parent and then binds it, or call bind on an existing root.
 * bind looks up each view in a fixed order. It returns one binding holding them all, or throws a
 * NullPointerException naming the first id it could not find, so a binding never carries a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind after every lookup has succeeded, because the constructor is
 * private.
 */
public final class LiveRoomSetBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivBg;

  /**
   * Same object as rootView; bind takes it from the root cast instead of an id lookup.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout layout;

  /**
   * Looked up under R.id.mEtName, so the field name drops the m prefix that the id carries.
   */
  @androidx.annotation.NonNull
  public final EditText etName;

  @androidx.annotation.NonNull
  public final SuperTextView mImageStateBg;

  @androidx.annotation.NonNull
  public final FrescoImageView mIvImg;

  @androidx.annotation.NonNull
  public final RelativeLayout mLiveRoomSetToolbar;

  @androidx.annotation.NonNull
  public final HnLoadingLayout mLoading;

  @androidx.annotation.NonNull
  public final RecyclerView mRecyclerBg;

  @androidx.annotation.NonNull
  public final RecyclerView mRecyclerTip;

  @androidx.annotation.NonNull
  public final ImageView mRoomSetBack;

  @androidx.annotation.NonNull
  public final SuperTextView mTvImageState;

  @androidx.annotation.NonNull
  public final TextView mTvTip;

  @androidx.annotation.NonNull
  public final RelativeLayout rlRoomSetMusic;

  @androidx.annotation.NonNull
  public final RelativeLayout rlRoomSetTopic;

  @androidx.annotation.NonNull
  public final ImageView tempIvArrowRight;

  @androidx.annotation.NonNull
  public final ImageView tempIvArrowRight2;

  @androidx.annotation.NonNull
  public final TextView tv;

  @androidx.annotation.NonNull
  public final TextView tv2222211;

  @androidx.annotation.NonNull
  public final TextView tvAdvance;

  @androidx.annotation.NonNull
  public final TextView tvAuthHost;

  @androidx.annotation.NonNull
  public final TextView tvMusic;

  @androidx.annotation.NonNull
  public final TextView tvStartLive;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvTopicReview;

  /**
   * Takes twenty-five views by position, and many share a type. The order here must match the call
   * at the end of bind, or fields would point at the wrong views without any compile error.
   */
  private LiveRoomSetBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView ivBg,
      @androidx.annotation.NonNull RelativeLayout layout, @androidx.annotation.NonNull EditText etName,
      @androidx.annotation.NonNull SuperTextView mImageStateBg, @androidx.annotation.NonNull FrescoImageView mIvImg,
      @androidx.annotation.NonNull RelativeLayout mLiveRoomSetToolbar,
      @androidx.annotation.NonNull HnLoadingLayout mLoading,
      @androidx.annotation.NonNull RecyclerView mRecyclerBg, @androidx.annotation.NonNull RecyclerView mRecyclerTip,
      @androidx.annotation.NonNull ImageView mRoomSetBack, @androidx.annotation.NonNull SuperTextView mTvImageState,
      @androidx.annotation.NonNull TextView mTvTip, @androidx.annotation.NonNull RelativeLayout rlRoomSetMusic,
      @androidx.annotation.NonNull RelativeLayout rlRoomSetTopic,
      @androidx.annotation.NonNull ImageView tempIvArrowRight,
      @androidx.annotation.NonNull ImageView tempIvArrowRight2, @androidx.annotation.NonNull TextView tv,
      @androidx.annotation.NonNull TextView tv2222211, @androidx.annotation.NonNull TextView tvAdvance,
      @androidx.annotation.NonNull TextView tvAuthHost, @androidx.annotation.NonNull TextView tvMusic,
      @androidx.annotation.NonNull TextView tvStartLive, @androidx.annotation.NonNull TextView tvTitle,
      @androidx.annotation.NonNull TextView tvTopicReview) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layout = layout;
    this.etName = etName;
    this.mImageStateBg = mImageStateBg;
    this.mIvImg = mIvImg;
    this.mLiveRoomSetToolbar = mLiveRoomSetToolbar;
    this.mLoading = mLoading;
    this.mRecyclerBg = mRecyclerBg;
    this.mRecyclerTip = mRecyclerTip;
    this.mRoomSetBack = mRoomSetBack;
    this.mTvImageState = mTvImageState;
    this.mTvTip = mTvTip;
    this.rlRoomSetMusic = rlRoomSetMusic;
    this.rlRoomSetTopic = rlRoomSetTopic;
    this.tempIvArrowRight = tempIvArrowRight;
    this.tempIvArrowRight2 = tempIvArrowRight2;
    this.tv = tv;
    this.tv2222211 = tv2222211;
    this.tvAdvance = tvAdvance;
    this.tvAuthHost = tvAuthHost;
    this.tvMusic = tvMusic;
    this.tvStartLive = tvStartLive;
    this.tvTitle = tvTitle;
    this.tvTopicReview = tvTopicReview;
  }

  /**
   * Returns the RelativeLayout root, typed more narrowly than the View required by the ViewBinding
   * interface.
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params from a container and is
   * not attached to one.
   */
  @androidx.annotation.NonNull
  public static LiveRoomSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LiveRoomSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is attached by addView below when
    // attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_live_room_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LiveRoomSetBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivBg is the first lookup and runs before the root cast below. So when ivBg is missing,
      // even a root that is not a RelativeLayout reports the missing id rather than a
      // ClassCastException.
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and fails with ClassCastException if
      // it is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view carries the id.
      id = R.id.mEtName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.mImageStateBg;
      SuperTextView mImageStateBg = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (mImageStateBg == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      // The cast checks only the type: a view with this id that is not a FrescoImageView throws
      // ClassCastException instead of reaching the null check.
      FrescoImageView mIvImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLiveRoomSetToolbar;
      RelativeLayout mLiveRoomSetToolbar =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLiveRoomSetToolbar == null) {
        break missingId;
      }

      id = R.id.mLoading;
      HnLoadingLayout mLoading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      // The two RecyclerViews are found separately. If mRecyclerBg is missing, mRecyclerTip is
      // never looked up and the message names mRecyclerBg.
      id = R.id.mRecyclerBg;
      RecyclerView mRecyclerBg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerBg == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      RecyclerView mRecyclerTip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTip == null) {
        break missingId;
      }

      id = R.id.mRoomSetBack;
      ImageView mRoomSetBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mRoomSetBack == null) {
        break missingId;
      }

      // mTvImageState and mImageStateBg are both SuperTextViews under different ids, so their
      // positions in the constructor call must not be swapped.
      id = R.id.mTvImageState;
      SuperTextView mTvImageState = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvImageState == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.rlRoomSetMusic;
      RelativeLayout rlRoomSetMusic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoomSetMusic == null) {
        break missingId;
      }

      id = R.id.rlRoomSetTopic;
      RelativeLayout rlRoomSetTopic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoomSetTopic == null) {
        break missingId;
      }

      id = R.id.tempIvArrowRight;
      ImageView tempIvArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tempIvArrowRight == null) {
        break missingId;
      }

      // tempIvArrowRight and tempIvArrowRight2 are separate ids, each checked on its own. A layout
      // that has only one of them fails here or at the previous step.
      id = R.id.tempIvArrowRight2;
      ImageView tempIvArrowRight2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tempIvArrowRight2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2222211;
      TextView tv2222211 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2222211 == null) {
        break missingId;
      }

      id = R.id.tvAdvance;
      TextView tvAdvance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tvAuthHost;
      TextView tvAuthHost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHost == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      TextView tvStartLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-three ids resolved.
      id = R.id.tvTopicReview;
      TextView tvTopicReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicReview == null) {
        break missingId;
      }

      // This cast of rootView repeats the one used for layout, so both fields hold the same
      // object.
      return new LiveRoomSetBinding((RelativeLayout) rootView, ivBg, layout, etName, mImageStateBg,
          mIvImg, mLiveRoomSetToolbar, mLoading, mRecyclerBg, mRecyclerTip, mRoomSetBack,
          mTvImageState, mTvTip, rlRoomSetMusic, rlRoomSetTopic, tempIvArrowRight,
          tempIvArrowRight2, tv, tv2222211, tvAdvance, tvAuthHost, tvMusic, tvStartLive, tvTitle,
          tvTopicReview);
    }
    // Reached only through a break, while id still holds the lookup that failed, for example
    // R.id.mTvTip when that view is absent. getResourceName turns that id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
