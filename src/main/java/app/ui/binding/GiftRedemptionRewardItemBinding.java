/*
 * Binds the reward item layout. inflate builds the view tree and passes it to bind, which looks up
 * the image, name text and type button by id in that order and returns them with the LinearLayout
 * root. The first child that is absent ends the lookups and raises an exception naming its id, so
 * a returned binding always has all three references non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

public final class GiftRedemptionRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundButton typeButton;

  private GiftRedemptionRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView avatarImage, @NonNull TextView nameText,
      @NonNull RoundButton typeButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.typeButton = typeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRedemptionRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRedemptionRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method return the inflated view itself. The manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_redemption_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRedemptionRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the one that was not found.
    // For example, if mIvImg resolves but mTvName does not, id equals R.id.mTvName and the
    // exception message names it.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvType;
      RoundButton typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of the wrong class throws
      // ClassCastException instead of the missing-id error.
      return new GiftRedemptionRewardItemBinding((LinearLayout) rootView, avatarImage, nameText,
          typeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
