/*
 * Binds the adapter_live_room_lucky_bag_log_gift layout to a gift image and a gift count text view
 * under a ConstraintLayout root. Either inflate overload creates the tree and delegates to bind.
 * bind resolves fiv_gift, then tv_gift_count, and stops at the first one absent with an exception
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckyBagLogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final TextView giftCountText;

  private LuckyBagLogGiftBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrescoImageView giftImage, @NonNull TextView giftCountText) {
    this.rootLayout = rootLayout;
    this.giftImage = giftImage;
    this.giftCountText = giftCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LuckyBagLogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyBagLogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. The optional parent lends layout params and receives the view
    // only in the branch below.
    View root = inflater.inflate(R.layout.adapter_live_room_lucky_bag_log_gift, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyBagLogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv_gift;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }
      id = R.id.tv_gift_count;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }
      // The root cast happens last, so a root of another type is reported only when both children
      // exist.
      return new LuckyBagLogGiftBinding((ConstraintLayout) rootView, giftImage, giftCountText);
    }
    // Worked case: with fiv_gift present and tv_gift_count absent, id holds tv_gift_count, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
