/*
 * Binds the views of a small chat hint item whose ConstraintLayout root holds an ImageView and a
 * TextView. inflate creates the layout and passes it to bind. bind finds both children by id and
 * builds the instance, or throws an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.R;

public final class AdapterItemRoomPublicChatCollectRoomHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mTvCollectRoom;

  private AdapterItemRoomPublicChatCollectRoomHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView mTvCollectRoom) {
    this.rootView = rootView;
    this.image = image;
    this.mTvCollectRoom = mTvCollectRoom;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRoomPublicChatCollectRoomHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRoomPublicChatCollectRoomHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the fully qualified com.dudubj.gmy R class, because the unqualified
    // R in this file refers to the other, imported R class. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(com.dudubj.gmy.R.layout.adapter_item_room_public_chat_collect_room_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRoomPublicChatCollectRoomHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image id is read from the imported R class, while the layout and mTvCollectRoom use
      // the fully qualified one. Because id is set first, a failed lookup here reports this id.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvCollectRoom;
      TextView mTvCollectRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvCollectRoom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws a ClassCastException
      // instead of the missing-view error.
      return new AdapterItemRoomPublicChatCollectRoomHintBinding((ConstraintLayout) rootView, image,
          mTvCollectRoom);
    }
    // getResourceName converts whichever id caused the break into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
