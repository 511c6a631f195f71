/*
 * Binds one row layout, adpater_skill_user_child, to twelve child views: a ShapeLinearLayout, an
 * animation image, two FrescoImageView instances, a ShapeView online tag, text views for name, sex
 * and age, intro, long text and skill name, a LinearLayout, and a ShapeTextView. inflate builds
 * the tree under a RelativeLayout root and passes it to bind. bind resolves the twelve views by id
 * in declaration order; each must exist and have the type cast to, or bind fails. The returned
 * binding holds every view in final fields, so callers fill the row through it and never search
 * ids again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction; only bind creates instances, and the thirteen references all point
 * into the one tree that getRoot returns.
 */
public final class SkillUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.ll and typed as ShapeLinearLayout, so the layout must declare that view
   * with that class or a subclass.
   */
  @NonNull
  public final ShapeLinearLayout llContainer;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final FrescoImageView skillIcon;

  @NonNull
  public final ShapeView onlineTag;

  @NonNull
  public final TextView longText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sexAndAgeText;

  @NonNull
  public final TextView techIntroText;

  /**
   * Found under R.id.rlVoice and cast to LinearLayout; a view of any other type under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final ShapeTextView skillYsText;

  /**
   * Stores each argument unchanged; the arguments follow the order of the lookups in bind.
   */
  private SkillUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout llContainer, @NonNull ImageView animImage,
      @NonNull FrescoImageView headImage, @NonNull FrescoImageView skillIcon,
      @NonNull ShapeView onlineTag, @NonNull TextView longText, @NonNull TextView nameText,
      @NonNull TextView sexAndAgeText, @NonNull TextView techIntroText,
      @NonNull LinearLayout voiceLayout, @NonNull TextView skillNameText,
      @NonNull ShapeTextView skillYsText) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.animImage = animImage;
    this.headImage = headImage;
    this.skillIcon = skillIcon;
    this.onlineTag = onlineTag;
    this.longText = longText;
    this.nameText = nameText;
    this.sexAndAgeText = sexAndAgeText;
    this.techIntroText = techIntroText;
    this.voiceLayout = voiceLayout;
    this.skillNameText = skillNameText;
    this.skillYsText = skillYsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent by addView after inflation; with false,
    // the caller must add it. In both cases parent supplies the layout parameters.
    View root = inflater.inflate(R.layout.adpater_skill_user_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillUserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twelve lookups. For example, if mTvName is absent, the
    // six lookups before it succeed, the five after it are skipped, and the error names mTvName.
    missingId: {
      id = R.id.ll;
      ShapeLinearLayout llContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mIvAnim;
      ImageView animImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      // The mIvHead id is also resolved in the community reward row; each binding searches only
      // inside its own root, so the two do not interfere.
      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvSkillIcon;
      FrescoImageView skillIcon = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      id = R.id.mSpTvOnline;
      ShapeView onlineTag = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (onlineTag == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView longText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvSexAndAge;
      TextView sexAndAgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sexAndAgeText == null) {
        break missingId;
      }

      id = R.id.mTvTechIntro;
      TextView techIntroText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (techIntroText == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      LinearLayout voiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView skillNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      id = R.id.tvSkillYS;
      // Last check: tvSkillYS must be a ShapeTextView. Only when it is found does control reach
      // the constructor call.
      ShapeTextView skillYsText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (skillYsText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; the cast fails for any other root type even after
      // all twelve children have been found.
      return new SkillUserItemBinding((RelativeLayout) rootView, llContainer, animImage, headImage,
          skillIcon, onlineTag, longText, nameText, sexAndAgeText, techIntroText, voiceLayout,
          skillNameText, skillYsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
