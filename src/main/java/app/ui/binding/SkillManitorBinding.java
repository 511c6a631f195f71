/*
 * Binds a layout with a LinearLayout root, one FrescoImageView and four text views, all required.
 * The inflate overloads create the view and pass it to bind. bind assigns each id before its
 * lookup and stops at the first one not found. It then turns that id into a readable resource name
 * for the exception, so a caller gets either all five views or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillManitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView skillPriceText;

  private SkillManitorBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView image,
      @NonNull TextView introText, @NonNull TextView nameText, @NonNull TextView skillNameText,
      @NonNull TextView skillPriceText) {
    this.rootView = rootView;
    this.image = image;
    this.introText = introText;
    this.nameText = nameText;
    this.skillNameText = skillNameText;
    this.skillPriceText = skillPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillManitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillManitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the view passed to bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_skill_manitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillManitorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each search. The throw after the block relies on it holding the id of
      // whichever lookup just failed.
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView skillNameText = ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView skillPriceText = ViewBindings.findChildViewById(rootView, id);
      if (skillPriceText == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout. The remaining arguments match
      // the constructor's field order.
      return new SkillManitorBinding((LinearLayout) rootView, image, introText, nameText,
          skillNameText, skillPriceText);
    }
    // Example: if mIvImg, mTvIntro and mTvName resolve and mTvSkillName does not, id is
    // R.id.mTvSkillName and mTvSkillPrice is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
