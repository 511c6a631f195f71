/*
 * Holds the six typed views of the adapter_item_room_camption layout under its RelativeLayout
 * root. Callers inflate the layout, with or without attaching it to a parent, or bind an existing
 * root. Either way, bind checks every child in a fixed order and throws on the first one missing.
 * Two of the views are FrescoImageView images, one is a SuperTextView and one an HnSkinTextView,
 * and each lookup is cast to its field's class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

/**
 * ViewBinding for {@code adapter_item_room_camption.xml} layout file.
 */
public final class RoomCaptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coinImage;

  /**
   * Bound from R.id.mIvHeadWear, an id the mic-seat binding reads as a container view rather than
   * an image, so the class follows the layout.
   */
  @NonNull
  public final FrescoImageView headWearImage;

  @NonNull
  public final FrescoImageView userImage;

  @NonNull
  public final SuperTextView funText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final HnSkinTextView typeText;

  private RoomCaptionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coinImage,
      @NonNull FrescoImageView headWearImage, @NonNull FrescoImageView userImage,
      @NonNull SuperTextView funText, @NonNull TextView nameText, @NonNull HnSkinTextView typeText) {
    this.rootView = rootView;
    this.coinImage = coinImage;
    this.headWearImage = headWearImage;
    this.userImage = userImage;
    this.funText = funText;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCaptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that returned
    // null; no view after it is searched.
    missingId: {
      id = R.id.ivCoin;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      FrescoImageView headWearImage = ViewBindings.findChildViewById(rootView, id);
      if (headWearImage == null) {
        break missingId;
      }

      id = R.id.mIvUserImg;
      FrescoImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.mTvFun;
      SuperTextView funText = ViewBindings.findChildViewById(rootView, id);
      if (funText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvType;
      HnSkinTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Because rootView is cast to RelativeLayout here, a root of another class fails with
      // ClassCastException only once all six children are found.
      return new RoomCaptionItemBinding((RelativeLayout) rootView, coinImage, headWearImage,
          userImage, funText, nameText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomCaptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, giving a detached root with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCaptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is left to addView so that bind receives the
    // item root itself.
    View root = inflater.inflate(R.layout.adapter_item_room_camption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
