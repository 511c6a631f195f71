/*
 * Gives typed access to the seven child views of the adapter_user_home_gift layout under a
 * RelativeLayout root: a gift image, a label, activity, gift name, gift number and wall texts, and
 * the mTvAllRoom image. The inflate overloads inflate the layout and hand the root to bind, or
 * bind can be given an already inflated view. bind looks each child up in a fixed order and
 * returns a binding of final references only when all are present; otherwise it throws naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeGiftBinding implements ViewBinding {
  /**
   * The inflated root, obtained by casting in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final ImageView allRoomIcon;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final TextView wallText;

  /**
   * Private so instances come only from bind after every view is known to be non-null.
   */
  private UserHomeGiftBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView image,
      @NonNull TextView label, @NonNull TextView activityText,
      @NonNull ImageView allRoomIcon, @NonNull TextView giftNameText,
      @NonNull TextView giftNumText, @NonNull TextView wallText) {
    this.root = root;
    this.image = image;
    this.label = label;
    this.activityText = activityText;
    this.allRoomIcon = allRoomIcon;
    this.giftNameText = giftNameText;
    this.giftNumText = giftNumText;
    this.wallText = wallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Calls the full overload with no parent, so the root is neither attached nor given parent
   * layout parameters.
   */
  @NonNull
  public static UserHomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only contributes layout parameters, then
   * attaches explicitly; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static UserHomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_home_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so on a break id names the view that failed; with
      // mIvImage and mLabel found and mTvActivity missing, the message names mTvActivity.
      id = R.id.mIvImage;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mTvActivity;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.mTvAllRoom;
      ImageView allRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (allRoomIcon == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView giftNumText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }

      id = R.id.mTvWall;
      TextView wallText = ViewBindings.findChildViewById(rootView, id);
      if (wallText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new UserHomeGiftBinding((RelativeLayout) rootView, image, label, activityText,
          allRoomIcon, giftNameText, giftNumText, wallText);
    }
    // Only a break from the labelled block reaches here; the id becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
