/*
 * Binds one item of the personality mall list, whose FrameLayout root holds an image, play and
 * select icons, and day, name and price texts. inflate builds the view from
 * adapter_mall_personality_tire_more and always routes through bind. bind resolves six ids and
 * only then constructs the holder, so all fields are non-null on return. The price view is a
 * HnSkinTextView rather than a plain TextView, so bind's cast throws ClassCastException if the
 * layout declares another type under that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalityTireMoreBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, so callers can use FrameLayout methods without
   * casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final HnSkinTextView priceText;

  @NonNull
  public final ImageView selectIcon;

  /**
   * The constructor takes the views in field-name order, not in bind's lookup order, so pass them
   * positionally with care.
   */
  private PersonalityTireMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText,
      @NonNull FrescoImageView image, @NonNull TextView nameText, @NonNull ImageView playIcon,
      @NonNull HnSkinTextView priceText, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.image = image;
    this.nameText = nameText;
    this.playIcon = playIcon;
    this.priceText = priceText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalityTireMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalityTireMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_mall_personality_tire_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalityTireMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are tried as mIvImage, mIvPlay, mIvSelect, mTvDay, mTvName, mTvPrice, and the first null
    // stops the search.
    missingId: {
      id = R.id.mIvImage;
      FrescoImageView image = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      HnSkinTextView priceText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new PersonalityTireMoreBinding((FrameLayout) rootView, dayText, image, nameText, playIcon, priceText, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that returned null, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
