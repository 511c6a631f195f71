/*
 * Binds one entry of the user's skill authentication list: an image, open and state icons, and
 * title and content texts under a RelativeLayout root. inflate creates the entry from
 * adapter_skill_auth_my_item and passes it to bind. bind resolves each id in turn and builds the
 * holder only when all five are found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillAuthMyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView image;

  /**
   * openIcon and stateIcon are HnImageView rather than plain ImageView, matching the casts in
   * bind.
   */
  @NonNull
  public final HnImageView openIcon;

  @NonNull
  public final HnImageView stateIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind can create an instance, after its null checks.
   */
  private SkillAuthMyItemBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView image,
      @NonNull HnImageView openIcon, @NonNull HnImageView stateIcon,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.openIcon = openIcon;
    this.stateIcon = stateIcon;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillAuthMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAuthMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_skill_auth_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAuthMyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is mIvImg, mIvOpen, mIvState, mTvContent, mTvTitle. With mIvState and mTvTitle
    // both absent, the message names mIvState.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvOpen;
      HnImageView openIcon = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (openIcon == null) {
        break missingId;
      }

      id = R.id.mIvState;
      HnImageView stateIcon = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new SkillAuthMyItemBinding((RelativeLayout) rootView, image, openIcon, stateIcon,
          contentText, titleText);
    }
    // id holds the id of the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
