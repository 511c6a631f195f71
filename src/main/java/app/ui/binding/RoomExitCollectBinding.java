/*
 * Binds the room exit-collect layout to fields whose names differ from their IDs. Its
 * RelativeLayout root holds a check box, a close icon, a FrescoImageView, a LinearLayout and two
 * TextViews. bind looks up the six children in order and throws at the first one missing, naming
 * its ID; the root cast comes only after all succeed. Both inflate overloads reach bind, so every
 * binding carries all six views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * A view binding for {@code R.layout.activity_room_exit_collect}.
 */
public final class RoomExitCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names map to IDs as checkBox to mCheckBox, closeIcon to mIvClose, image to mIvImg,
   * contentLayout to mLl, collectText to mTvCollect and roomName to mTvRoomName.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrescoImageView image;

  /**
   * Unlike the contentLayout fields in the drawer and overlay bindings, this one is a child found
   * by R.id.mLl, not the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView roomName;

  private RoomExitCollectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView closeIcon, @NonNull FrescoImageView image,
      @NonNull LinearLayout contentLayout, @NonNull TextView collectText,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.image = image;
    this.contentLayout = contentLayout;
    this.collectText = collectText;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExitCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExitCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_exit_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExitCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.mCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      // The lookup result is cast to FrescoImageView, so a view of any other class with ID mIvImg
      // throws ClassCastException here.
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mLl;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mTvCollect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new RoomExitCollectBinding((RelativeLayout) rootView, checkBox, closeIcon, image,
          contentLayout, collectText, roomName);
    }
    // For example, if the check box and close icon exist but mIvImg does not, id is R.id.mIvImg
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
