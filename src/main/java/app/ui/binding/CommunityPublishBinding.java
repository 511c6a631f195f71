/*
 * Inflates the bbs_activity_community_publish layout, or wraps an existing tree, and exposes typed
 * references to its root LinearLayout and nineteen children. The children include an EditText,
 * several TextViews and ImageViews, a FrescoImageView, two RecyclerViews, two LinearLayouts, a
 * RelativeLayout, a ScrollView and a SuperTextView. Creation always passes through bind, which
 * checks the nineteen ids in declaration order. It either builds a binding with every reference
 * non-null or throws naming the first missing id. getRoot hands back the top-level layout for the
 * caller to install.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView ivEmoji;

  @NonNull
  public final TextView ivImage;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final FrescoImageView ivVideoImage;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTip;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvMoodText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final SuperTextView tvSure;

  /**
   * Private, so instances come only from bind, which guarantees each argument was located and has
   * the declared type.
   */
  private CommunityPublishBinding(@NonNull LinearLayout root, @NonNull EditText etContent,
      @NonNull TextView ivEmoji, @NonNull TextView ivImage, @NonNull ImageView ivMood,
      @NonNull TextView ivVideo, @NonNull ImageView ivVideoDelete,
      @NonNull FrescoImageView ivVideoImage, @NonNull LinearLayout llEmoji,
      @NonNull LinearLayout llMood, @NonNull ImageView moodIcon, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerTip, @NonNull RelativeLayout rlVideo,
      @NonNull ScrollView scrollView, @NonNull ImageView ivCancel,
      @NonNull TextView tvMoodText, @NonNull TextView tvNum, @NonNull TextView tvRule,
      @NonNull SuperTextView tvSure) {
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
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent there is nothing to attach to and no container to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so parent only shapes
    // layout params here; addView below does the attach, and that branch requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bbs_activity_community_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mEtContent;
      // The lookup's return type is inferred from the variable, so an id that exists but sits on a
      // view of another class fails with ClassCastException rather than with the missing-view
      // message.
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
      // Looked up by the id mTvCancel but typed as ImageView, so the layout must declare that id
      // on an ImageView or this assignment throws ClassCastException.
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

      // The root cast happens only after all nineteen lookups succeed, so a tree with every child
      // but a root that is not a LinearLayout still fails, with ClassCastException instead of the
      // missing-view message.
      return new CommunityPublishBinding((LinearLayout) rootView, etContent, ivEmoji, ivImage,
          ivMood, ivVideo, ivVideoDelete, ivVideoImage, llEmoji, llMood, moodIcon, recycler,
          recyclerTip, rlVideo, scrollView, ivCancel, tvMoodText, tvNum, tvRule, tvSure);
    }
    // id still holds the value from the failed lookup; for a tree lacking only mTvRule,
    // getResourceName yields the full name in package:id/mTvRule form, and no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
