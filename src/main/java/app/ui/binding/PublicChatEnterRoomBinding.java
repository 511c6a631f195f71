/*
 * Exposes the two text views of adapter_item_room_public_chat_enter_room, a plain TextView and an
 * HnSkinTextView, alongside its LinearLayout root. inflate creates the tree and passes it to bind,
 * which finds both views by id and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the adapter_item_room_public_chat_enter_room.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class PublicChatEnterRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final HnSkinTextView nameText;

  private PublicChatEnterRoomBinding(@NonNull final LinearLayout root,
      @NonNull final TextView hintText, @NonNull final HnSkinTextView nameText) {
    this.root = root;
    this.hintText = hintText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublicChatEnterRoomBinding inflate(@NonNull final LayoutInflater inflater) {
    // Use this form when the caller adds the root to a container itself: it passes no parent and
    // does no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicChatEnterRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Keeping attachToRoot false means the return value is the layout root, not parent.
    final View root = inflater.inflate(R.layout.adapter_item_room_public_chat_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicChatEnterRoomBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvHint;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // findChildViewById returns its result as the assignment's type, so a view under mTvName
      // that is not an HnSkinTextView throws ClassCastException here.
      final HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PublicChatEnterRoomBinding((LinearLayout) rootView, hintText, nameText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
