/*
 * Holds typed references to the RelativeLayout root of R.layout.adapter_community_user_home_voice
 * and twelve required descendants: a FrameLayout, three ImageViews, a RelativeLayout and seven
 * text views of three types. Both inflate overloads inflate without attaching, optionally add the
 * result to the parent, then call bind. bind checks the children one at a time in a fixed order
 * and stops at the first absence, so only that view's id appears in the thrown
 * NullPointerException even if several are gone.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityUserHomeVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.mFlvoice; the field name is not spelled after that id.
   */
  @NonNull
  public final FrameLayout voiceContainer;

  @NonNull
  public final ImageView ivVoiceAnim;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final RelativeLayout rlVoiceClick;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvDay;

  /**
   * Looked up under R.id.mTvMouth, not under an id spelled like the field.
   */
  @NonNull
  public final TextView tvMonth;

  /**
   * Declared as an ImageView although its id is R.id.mTvReport; the view under that id must be an
   * ImageView for bind's assignment to succeed.
   */
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final HnSkinTextView tvTime;

  @NonNull
  public final TextView tvVoiceLong;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps all fields non-null.
   */
  private CommunityUserHomeVoiceBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout voiceContainer, @NonNull ImageView ivVoiceAnim,
      @NonNull ImageView ivVoicePlay, @NonNull RelativeLayout rlVoiceClick,
      @NonNull QMUISpanTouchFixTextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull ImageView ivReport, @NonNull HnSkinTextView tvTime,
      @NonNull TextView tvVoiceLong, @NonNull TextView tvYear, @NonNull TextView tvZanNum) {
    this.root = root;
    this.voiceContainer = voiceContainer;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivVoicePlay = ivVoicePlay;
    this.rlVoiceClick = rlVoiceClick;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.ivReport = ivReport;
    this.tvTime = tvTime;
    this.tvVoiceLong = tvVoiceLong;
    this.tvYear = tvYear;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityUserHomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityUserHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is given to the inflater as false and handled afterwards, so the parent only
    // supplies layout params during inflation; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_community_user_home_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserHomeVoiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mFlvoice;
      // findChildViewById searches below the root, and its result is cast to the declared local
      // type, so a view of another class under this id fails with ClassCastException rather than
      // taking the missing-view path.
      FrameLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.mRlVoiceClick;
      RelativeLayout rlVoiceClick = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceClick == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.mTvMouth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      HnSkinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mTvVoiceLong;
      TextView tvVoiceLong = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLong == null) {
        break missingId;
      }

      id = R.id.mTvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.mTvZanNum;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new CommunityUserHomeVoiceBinding((RelativeLayout) rootView, voiceContainer,
          ivVoiceAnim, ivVoicePlay, rlVoiceClick, tvContent, tvDay, tvMonth, ivReport, tvTime,
          tvVoiceLong, tvYear, tvZanNum);
    }
    // id still holds the last value assigned, which belongs to the lookup that failed;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
