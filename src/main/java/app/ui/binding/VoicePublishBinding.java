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

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_voice_publish; every child is required and the root is a
 * HnLoadingLayout.
 */
public final class VoicePublishBinding implements c_2 {
  @b0_2
  private final HnLoadingLayout rootView;

  @b0_2
  public final FlowTagLayout flowTag;

  @b0_2
  public final HnImageView ivLayer1;

  @b0_2
  public final HnImageView ivLayer2;

  @b0_2
  public final HnImageView ivPlay;

  @b0_2
  public final HnImageView ivRecord;

  @b0_2
  public final HnLoadingLayout loadingLayout;

  @b0_2
  public final HnRelativeLayout rlContent;

  @b0_2
  public final TextView tvCenter;

  @b0_2
  public final TextView tvContent;

  @b0_2
  public final TextView tvPublish;

  @b0_2
  public final TextView tvRefresh;

  @b0_2
  public final TextView tvReset;

  @b0_2
  public final TextView tvTimeLone;

  @b0_2
  public final TextView tvTitle;

  @b0_2
  public final View viewMask;

  private VoicePublishBinding(@b0_2 HnLoadingLayout rootView,
      @b0_2 FlowTagLayout flowTag, @b0_2 HnImageView ivLayer1,
      @b0_2 HnImageView ivLayer2, @b0_2 HnImageView ivPlay, @b0_2 HnImageView ivRecord,
      @b0_2 HnLoadingLayout loadingLayout, @b0_2 HnRelativeLayout rlContent,
      @b0_2 TextView tvCenter, @b0_2 TextView tvContent, @b0_2 TextView tvPublish,
      @b0_2 TextView tvRefresh, @b0_2 TextView tvReset, @b0_2 TextView tvTimeLone,
      @b0_2 TextView tvTitle, @b0_2 View viewMask) {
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
  @b0_2
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static VoicePublishBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds manually when attachToParent is set; parent must then be non-null.
   */
  @b0_2
  public static VoicePublishBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    @b0_2
    View root = inflater.inflate(R.layout.activity_voice_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static VoicePublishBinding bind(@b0_2 View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup leaves its id in id and breaks out, so the message below names the first
    // missing view.
    missingId: {
      id = R.id.mFlowTag;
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

      // The root doubles as loadingLayout; no lookup is made, so a root that is not a
      // HnLoadingLayout fails with a ClassCastException.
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

      // The root is passed both as the root and as loadingLayout, so both fields are the same
      // view.
      return new VoicePublishBinding((HnLoadingLayout) rootView, flowTag, ivLayer1, ivLayer2, ivPlay,
          ivRecord, loadingLayout, rlContent, tvCenter, tvContent, tvPublish, tvRefresh, tvReset,
          tvTimeLone, tvTitle, viewMask);
    }
    // Only reached by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
