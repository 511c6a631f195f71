/*
 * Binds a chat item layout whose only looked-up child is a hint text under mTvToSeatHint, with a
 * LinearLayout as the root. inflate builds the view and passes it to bind. bind either finds that
 * child and returns the binding, or throws with the resource name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicChatToSeatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child reference. Callers set its content directly; the binding itself never writes
   * to it.
   */
  @NonNull
  public final TextView toSeatHintText;

  private RoomPublicChatToSeatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toSeatHintText) {
    this.rootView = rootView;
    this.toSeatHintText = toSeatHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPublicChatToSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPublicChatToSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done outside the inflater so the view passed to bind is always the layout's
    // own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_to_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPublicChatToSeatItemBinding bind(@NonNull View rootView) {
    // With a single lookup the labeled block has only one early exit, so on failure id can only
    // hold mTvToSeatHint.
    int id;
    missingId: {
      id = R.id.mTvToSeatHint;
      TextView toSeatHintText = ViewBindings.findChildViewById(rootView, id);
      if (toSeatHintText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top-level element. Other root types fail with a
      // ClassCastException even though the child was found.
      return new RoomPublicChatToSeatItemBinding((LinearLayout) rootView, toSeatHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
