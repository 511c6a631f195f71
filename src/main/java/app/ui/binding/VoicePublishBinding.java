/*
 * Holds the root of the activity_voice_publish layout, an HnLoadingLayout, together with fourteen
 * required descendant views. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each descendant by id, casts it and hands all of them positionally to the private
 * constructor. loadingLayout is the root itself rather than a child, so it and getRoot() return
 * one object. A missing descendant ends bind with a NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.flowlayout.FlowTagLayout;
import com.hn.library.view.group.HnRelativeLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoicePublishBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final FlowTagLayout flowTag;

  @NonNull
  public final HnImageView ivLayer1;

  @NonNull
  public final HnImageView ivLayer2;

  @NonNull
  public final HnImageView ivPlay;

  @NonNull
  public final HnImageView ivRecord;

  /**
   * Same instance as the root. bind assigns the cast rootView here without any lookup.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnRelativeLayout rlContent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeLone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from id mView and typed as a plain View, so any kind of view with that id satisfies
   * bind.
   */
  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this constructor. The four HnImageView and six TextView parameters share
   * types, so arguments passed out of order would compile and bind the wrong views.
   */
  private VoicePublishBinding(@NonNull HnLoadingLayout rootView,
      @NonNull FlowTagLayout flowTag, @NonNull HnImageView ivLayer1,
      @NonNull HnImageView ivLayer2, @NonNull HnImageView ivPlay, @NonNull HnImageView ivRecord,
      @NonNull HnLoadingLayout loadingLayout, @NonNull HnRelativeLayout rlContent,
      @NonNull TextView tvCenter, @NonNull TextView tvContent, @NonNull TextView tvPublish,
      @NonNull TextView tvRefresh, @NonNull TextView tvReset, @NonNull TextView tvTimeLone,
      @NonNull TextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivLayer1 = ivLayer1;
    this.ivLayer2 = ivLayer2;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.loadingLayout = loadingLayout;
    this.rlContent = rlContent;
    this.tvCenter = tvCenter;
    this.tvContent = tvContent;
    this.tvPublish = tvPublish;
    this.tvRefresh = tvRefresh;
    this.tvReset = tvReset;
    this.tvTimeLone = tvTimeLone;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and inflate itself never attaches the root, so the
    // view is added at most once, by the addView below.
    @NonNull
    View root = inflater.inflate(R.layout.activity_voice_publish, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePublishBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves id at the view that was missing and skips the rest. Lookups go in
    // alphabetical id order, so if mIvPlay and mTvTitle are both absent, mIvPlay is the one
    // reported.
    missingId: {
      id = R.id.mFlowTag;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if none has the id. A view with the id but the wrong type fails the cast instead.
      FlowTagLayout flowTag = (FlowTagLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.mIvLayer1;
      HnImageView ivLayer1 = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.mIvLayer2;
      HnImageView ivLayer2 = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer2 == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      HnImageView ivPlay = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.mIvRecord;
      HnImageView ivRecord = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // This casts the root itself. A root that is not an HnLoadingLayout throws
      // ClassCastException here, after the first five lookups have succeeded.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRlContent;
      HnRelativeLayout rlContent = (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.mTvCenter;
      TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.mTvRefresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.mTvReset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.mTvTimeLone;
      TextView tvTimeLone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLone == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.mView;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and loadingLayout end up identical.
      return new VoicePublishBinding((HnLoadingLayout) rootView, flowTag, ivLayer1, ivLayer2, ivPlay,
          ivRecord, loadingLayout, rlContent, tvCenter, tvContent, tvPublish, tvRefresh, tvReset,
          tvTimeLone, tvTitle, viewMask);
    }
    // Reached only through a break. getResourceName expands the int id to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
