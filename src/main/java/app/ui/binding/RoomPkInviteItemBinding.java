/*
 * Binds the adapter_item_room_public_chat_pk_invite layout and one TextView. Its LinearLayout root
 * is exposed both through getRoot and as the public field layout. inflate creates the tree
 * detached and routes it to bind, which performs a single ID lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_item_room_public_chat_pk_invite.xml}
 */
public final class RoomPkInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvInviteInfo;

  private RoomPkInviteItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvInviteInfo) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvInviteInfo = tvInviteInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_pk_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkInviteItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if tvInviteInfo exists.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvInviteInfo;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      return new RoomPkInviteItemBinding((LinearLayout) rootView, linearLayout, tvInviteInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
