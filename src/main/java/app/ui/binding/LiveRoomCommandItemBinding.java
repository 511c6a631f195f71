/*
 * Builds a typed holder for one inflated item layout and exposes its six required child views as
 * final fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up each child by ID in a
 * fixed order and throws on the first one it cannot find. The instance keeps nothing but view
 * references, so it can be built once per item view and reused while that view lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomCommandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView gifImage;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundButton typeButton;

  @NonNull
  public final TextView userNameText;

  private LiveRoomCommandItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView gifImage, @NonNull FrescoImageView image,
      @NonNull LinearLayout numLayout, @NonNull TextView nameText,
      @NonNull RoundButton typeButton, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.image = image;
    this.numLayout = numLayout;
    this.nameText = nameText;
    this.typeButton = typeButton;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root rather than the parent, which is what
    // bind needs; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_live_room_commond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomCommandItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.mIvGIF;
      FrescoImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mLlNum;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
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

      id = R.id.mTvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here instead of the missing-view error.
      return new LiveRoomCommandItemBinding((LinearLayout) rootView, gifImage, image, numLayout,
          nameText, typeButton, userNameText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
