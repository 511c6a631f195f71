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
 * Binds the live room settings screen, holding twenty-four views besides the root; all are
 * required.
 */
public final class LiveRoomSetBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final RelativeLayout rootView;

  @annotation.NonNull2
  public final ImageView ivBg;

  @annotation.NonNull2
  public final RelativeLayout layout;

  @annotation.NonNull2
  public final EditText etName;

  @annotation.NonNull2
  public final SuperTextView mImageStateBg;

  @annotation.NonNull2
  public final FrescoImageView mIvImg;

  @annotation.NonNull2
  public final RelativeLayout mLiveRoomSetToolbar;

  @annotation.NonNull2
  public final HnLoadingLayout mLoading;

  @annotation.NonNull2
  public final RecyclerView mRecyclerBg;

  @annotation.NonNull2
  public final RecyclerView mRecyclerTip;

  @annotation.NonNull2
  public final ImageView mRoomSetBack;

  @annotation.NonNull2
  public final SuperTextView mTvImageState;

  @annotation.NonNull2
  public final TextView mTvTip;

  @annotation.NonNull2
  public final RelativeLayout rlRoomSetMusic;

  @annotation.NonNull2
  public final RelativeLayout rlRoomSetTopic;

  @annotation.NonNull2
  public final ImageView tempIvArrowRight;

  @annotation.NonNull2
  public final ImageView tempIvArrowRight2;

  @annotation.NonNull2
  public final TextView tv;

  @annotation.NonNull2
  public final TextView tv2222211;

  @annotation.NonNull2
  public final TextView tvAdvance;

  @annotation.NonNull2
  public final TextView tvAuthHost;

  @annotation.NonNull2
  public final TextView tvMusic;

  @annotation.NonNull2
  public final TextView tvStartLive;

  @annotation.NonNull2
  public final TextView tvTitle;

  @annotation.NonNull2
  public final TextView tvTopicReview;

  private LiveRoomSetBinding(@annotation.NonNull2 RelativeLayout rootView,
      @annotation.NonNull2 ImageView ivBg,
      @annotation.NonNull2 RelativeLayout layout, @annotation.NonNull2 EditText etName,
      @annotation.NonNull2 SuperTextView mImageStateBg, @annotation.NonNull2 FrescoImageView mIvImg,
      @annotation.NonNull2 RelativeLayout mLiveRoomSetToolbar,
      @annotation.NonNull2 HnLoadingLayout mLoading,
      @annotation.NonNull2 RecyclerView mRecyclerBg, @annotation.NonNull2 RecyclerView mRecyclerTip,
      @annotation.NonNull2 ImageView mRoomSetBack, @annotation.NonNull2 SuperTextView mTvImageState,
      @annotation.NonNull2 TextView mTvTip, @annotation.NonNull2 RelativeLayout rlRoomSetMusic,
      @annotation.NonNull2 RelativeLayout rlRoomSetTopic,
      @annotation.NonNull2 ImageView tempIvArrowRight,
      @annotation.NonNull2 ImageView tempIvArrowRight2, @annotation.NonNull2 TextView tv,
      @annotation.NonNull2 TextView tv2222211, @annotation.NonNull2 TextView tvAdvance,
      @annotation.NonNull2 TextView tvAuthHost, @annotation.NonNull2 TextView tvMusic,
      @annotation.NonNull2 TextView tvStartLive, @annotation.NonNull2 TextView tvTitle,
      @annotation.NonNull2 TextView tvTopicReview) {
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

  @Override
  @annotation.NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static LiveRoomSetBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static LiveRoomSetBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so params come from parent while attachment stays under the
    // caller's control.
    View root = inflater.inflate(R.layout.activity_live_room_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static LiveRoomSetBinding bind(@annotation.NonNull2 View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // A lookup that returns null breaks out, leaving id on the missing view for the message below.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // layout is the root itself, cast in place, so it sits between lookups without its own
      // missing check; a non-RelativeLayout root throws ClassCastException here, after ivBg is
      // found.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The field etName is bound to the resource id mEtName; renaming either side must keep this
      // pairing.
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
      // Cast type must match the view class declared in the layout or binding throws
      // ClassCastException.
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

      id = R.id.tempIvArrowRight2;
      ImageView tempIvArrowRight2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tempIvArrowRight2 == null) {
        break missingId;
      }

      // The ids tv and tv2222211 are bound as they stand; both must exist in the layout.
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

      id = R.id.tvTopicReview;
      TextView tvTopicReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicReview == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters, as several share a type and a swap
      // would still compile.
      return new LiveRoomSetBinding((RelativeLayout) rootView, ivBg, layout, etName, mImageStateBg,
          mIvImg, mLiveRoomSetToolbar, mLoading, mRecyclerBg, mRecyclerTip, mRoomSetBack,
          mTvImageState, mTvTip, rlRoomSetMusic, rlRoomSetTopic, tempIvArrowRight,
          tempIvArrowRight2, tv, tv2222211, tvAdvance, tvAuthHost, tvMusic, tvStartLive, tvTitle,
          tvTopicReview);
    }
    // A single failure path for every lookup keeps the error naming exactly the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
