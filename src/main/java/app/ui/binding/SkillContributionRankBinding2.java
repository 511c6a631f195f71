/*
 * Gives typed access to the six child views of the adapter_skill_contribution_rank layout under a
 * RelativeLayout root: charm and rich level images, an image, and dot, name and order-number
 * texts. The inflate overloads inflate the layout and pass its root to bind. bind resolves every
 * child by id in a fixed order, either building a binding with final references or throwing a
 * NullPointerException that names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillContributionRankBinding2 implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts it rather than looking it up.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnImageView charmLevel;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final HnImageView richLevel;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView orderNumText;

  /**
   * Private so every instance passes through the null checks in bind.
   */
  private SkillContributionRankBinding2(@NonNull RelativeLayout root,
      @NonNull HnImageView charmLevel, @NonNull FrescoImageView image,
      @NonNull HnImageView richLevel, @NonNull TextView dotText,
      @NonNull HnSkinTextView nameText, @NonNull TextView orderNumText) {
    this.root = root;
    this.charmLevel = charmLevel;
    this.image = image;
    this.richLevel = richLevel;
    this.dotText = dotText;
    this.nameText = nameText;
    this.orderNumText = orderNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent, so the root is inflated without parent-derived layout parameters and left
   * detached.
   */
  @NonNull
  public static SkillContributionRankBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so the parent only provides layout
   * parameters; a true attachToParent then adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static SkillContributionRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_contribution_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillContributionRankBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the failing view; with the
      // first three found and mTvDot absent, the message names mTvDot.
      id = R.id.mIvCharmLv;
      HnImageView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      HnImageView richLevel = ViewBindings.findChildViewById(rootView, id);
      if (richLevel == null) {
        break missingId;
      }

      id = R.id.mTvDot;
      TextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all six children were found, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new SkillContributionRankBinding2((RelativeLayout) rootView, charmLevel, image,
          richLevel, dotText, nameText, orderNumText);
    }
    // Only reached through a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
