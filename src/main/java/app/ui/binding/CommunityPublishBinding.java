package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of bbs_activity_community_publish, looked up once by bind so callers can use the
 * fields without repeated findViewById calls. Every field is set by the constructor and never
 * reassigned.
 */
public final class CommunityPublishBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout root;

  @NonNull2
  public final EditText etContent;

  @NonNull2
  public final TextView ivEmoji;

  @NonNull2
  public final TextView ivImage;

  @NonNull2
  public final ImageView ivMood;

  @NonNull2
  public final TextView ivVideo;

  @NonNull2
  public final ImageView ivVideoDelete;

  @NonNull2
  public final FrescoImageView ivVideoImage;

  @NonNull2
  public final LinearLayout llEmoji;

  @NonNull2
  public final LinearLayout llMood;

  @NonNull2
  public final ImageView moodIcon;

  @NonNull2
  public final RecyclerView recycler;

  @NonNull2
  public final RecyclerView recyclerTip;

  @NonNull2
  public final RelativeLayout rlVideo;

  @NonNull2
  public final ScrollView scrollView;

  /**
   * The field is named ivCancel, but bind fills it from the view with id mTvCancel, which must be
   * an ImageView.
   */
  @NonNull2
  public final ImageView ivCancel;

  @NonNull2
  public final TextView tvMoodText;

  @NonNull2
  public final TextView tvNum;

  @NonNull2
  public final TextView tvRule;

  @NonNull2
  public final SuperTextView tvSure;

  private CommunityPublishBinding(@NonNull2 LinearLayout root, @NonNull2 EditText etContent,
      @NonNull2 TextView ivEmoji, @NonNull2 TextView ivImage, @NonNull2 ImageView ivMood,
      @NonNull2 TextView ivVideo, @NonNull2 ImageView ivVideoDelete,
      @NonNull2 FrescoImageView ivVideoImage, @NonNull2 LinearLayout llEmoji,
      @NonNull2 LinearLayout llMood, @NonNull2 ImageView moodIcon, @NonNull2 RecyclerView recycler,
      @NonNull2 RecyclerView recyclerTip, @NonNull2 RelativeLayout rlVideo,
      @NonNull2 ScrollView scrollView, @NonNull2 ImageView ivCancel,
      @NonNull2 TextView tvMoodText, @NonNull2 TextView tvNum, @NonNull2 TextView tvRule,
      @NonNull2 SuperTextView tvSure) {
    this.root = root;
    this.etContent = etContent;
    this.ivEmoji = ivEmoji;
    this.ivImage = ivImage;
    this.ivMood = ivMood;
    this.ivVideo = ivVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoImage = ivVideoImage;
    this.llEmoji = llEmoji;
    this.llMood = llMood;
    this.moodIcon = moodIcon;
    this.recycler = recycler;
    this.recyclerTip = recyclerTip;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.ivCancel = ivCancel;
    this.tvMoodText = tvMoodText;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull2
  public static CommunityPublishBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static CommunityPublishBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching is asked for. The parent
    // is still passed so the root gets layout params from it, and addView then attaches it by
    // hand. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bbs_activity_community_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated root goes through bind, so a layout missing one of the required ids fails here
    // at once, not later on a field access.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too. The root must be a LinearLayout, or the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull2
  public static CommunityPublishBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, which falls through to the throw below.
    // Only a full set of views reaches the return.
    missingId: {
      id = R.id.mEtContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mIvEmoji;
      TextView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      TextView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mIvMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.mIvVideo;
      TextView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mIvVideoDelete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.mIvVideoImage;
      FrescoImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.mLlEmoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.mLlMood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.mMoodIcon;
      ImageView moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      RecyclerView recyclerTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.mRlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mTvMoodText;
      TextView tvMoodText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This cast runs only after all nineteen child lookups have succeeded, so a wrong root type
      // is reported only after the ids are checked.
      return new CommunityPublishBinding((LinearLayout) rootView, etContent, ivEmoji, ivImage,
          ivMood, ivVideo, ivVideoDelete, ivVideoImage, llEmoji, llMood, moodIcon, recycler,
          recyclerTip, rlVideo, scrollView, ivCancel, tvMoodText, tvNum, tvRule, tvSure);
    }
    // id still holds the lookup that failed, so the message names the first missing view, not
    // every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
