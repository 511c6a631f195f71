/*
 * Binds one list item built from item_heartbeat_home_list. bind resolves thirteen child views by
 * id under a ConstraintLayout root, and the private constructor stores them as public final
 * fields. The children form a "normal" set and a "super" set of background and stroke views, each
 * with its own Group, plus a voice area, a guideline and two text views. Any missing child makes
 * bind throw before a binding exists, so holders can read every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class HeartbeatHomeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout voiceContainer;

  @NonNull
  public final FrescoImageView normalBgImage;

  @NonNull
  public final FrescoImageView superBgImage;

  @NonNull
  public final FrescoImageView typeImage;

  @NonNull
  public final FrescoImageView voiceWaveImage;

  /**
   * Group and Guideline are ConstraintLayout helpers held here like any other child; a Group sets
   * the visibility of the views it references.
   */
  @NonNull
  public final Group normalGroup;

  @NonNull
  public final Group superGroup;

  /**
   * Unlike superBgStrokeImage, this stroke view is a plain ImageView, so code written against the
   * FrescoImageView fields does not apply to it.
   */
  @NonNull
  public final ImageView normalBgStrokeImage;

  @NonNull
  public final FrescoImageView superBgStrokeImage;

  @NonNull
  public final ImageView voicePlayImage;

  @NonNull
  public final Guideline maskGuideline;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView longText;

  /**
   * Called only from bind, after every lookup has succeeded. Several parameters share a type, such
   * as the four FrescoImageViews and the two TextViews, so swapping two arguments still compiles;
   * the order must match bind's call.
   */
  private HeartbeatHomeListItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout voiceContainer, @NonNull FrescoImageView normalBgImage,
      @NonNull FrescoImageView superBgImage, @NonNull FrescoImageView typeImage,
      @NonNull FrescoImageView voiceWaveImage, @NonNull Group normalGroup,
      @NonNull Group superGroup, @NonNull ImageView normalBgStrokeImage,
      @NonNull FrescoImageView superBgStrokeImage, @NonNull ImageView voicePlayImage,
      @NonNull Guideline maskGuideline, @NonNull TextView introductionText,
      @NonNull TextView longText) {
    this.root = root;
    this.voiceContainer = voiceContainer;
    this.normalBgImage = normalBgImage;
    this.superBgImage = superBgImage;
    this.typeImage = typeImage;
    this.voiceWaveImage = voiceWaveImage;
    this.normalGroup = normalGroup;
    this.superGroup = superGroup;
    this.normalBgStrokeImage = normalBgStrokeImage;
    this.superBgStrokeImage = superBgStrokeImage;
    this.voicePlayImage = voicePlayImage;
    this.maskGuideline = maskGuideline;
    this.introductionText = introductionText;
    this.longText = longText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeartbeatHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartbeatHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_heartbeat_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartbeatHomeListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the labeled block can name the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.cl_voice_container;
      ConstraintLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      // The lookups run in this fixed order and stop at the first failure. For example, if both
      // fiv_type and tv_long are absent, the message names fiv_type and tv_long is never searched.
      id = R.id.fiv_normal_bg;
      FrescoImageView normalBgImage = ViewBindings.findChildViewById(rootView, id);
      if (normalBgImage == null) {
        break missingId;
      }

      id = R.id.fiv_super_bg;
      FrescoImageView superBgImage = ViewBindings.findChildViewById(rootView, id);
      if (superBgImage == null) {
        break missingId;
      }

      id = R.id.fiv_type;
      FrescoImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.fiv_voice_wave;
      FrescoImageView voiceWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveImage == null) {
        break missingId;
      }

      id = R.id.group_normal_container;
      Group normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.group_super_container;
      Group superGroup = ViewBindings.findChildViewById(rootView, id);
      if (superGroup == null) {
        break missingId;
      }

      id = R.id.iv_normal_bg_stroke;
      ImageView normalBgStrokeImage = ViewBindings.findChildViewById(rootView, id);
      if (normalBgStrokeImage == null) {
        break missingId;
      }

      // The lookup's type is inferred from this assignment. A view under iv_super_bg_stroke that
      // is not a FrescoImageView throws ClassCastException here rather than the missing-view
      // exception.
      id = R.id.iv_super_bg_stroke;
      FrescoImageView superBgStrokeImage = ViewBindings.findChildViewById(rootView, id);
      if (superBgStrokeImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView voicePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImage == null) {
        break missingId;
      }

      id = R.id.mask_guideline;
      Guideline maskGuideline = ViewBindings.findChildViewById(rootView, id);
      if (maskGuideline == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast; a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new HeartbeatHomeListItemBinding((ConstraintLayout) rootView, voiceContainer,
          normalBgImage, superBgImage, typeImage, voiceWaveImage, normalGroup, superGroup,
          normalBgStrokeImage, superBgStrokeImage, voicePlayImage, maskGuideline, introductionText,
          longText);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
