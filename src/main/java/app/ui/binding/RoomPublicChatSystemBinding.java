/*
 * Wraps the adapter_item_room_public_chat_system layout, a RelativeLayout root holding one system
 * text view found under mTvSystem. inflate builds the tree and delegates to bind. bind returns the
 * binding or throws an exception naming mTvSystem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicChatSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView systemText;

  private RoomPublicChatSystemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView systemText) {
    this.rootLayout = rootLayout;
    this.systemText = systemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoomPublicChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPublicChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if any, supplies layout params, and attaching happens only
    // below.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_system, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPublicChatSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvSystem;
      TextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }
      // The root is cast after the lookup, so a missing mTvSystem is reported before a wrong root
      // type.
      return new RoomPublicChatSystemBinding((RelativeLayout) rootView, systemText);
    }
    // mTvSystem is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
