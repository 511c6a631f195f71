/*
 * Wraps the admin-actions layout in a typed holder that exposes its six text views as final
 * fields. Both inflate overloads build the tree from dialog_live_room_admin_fun and pass it to
 * bind. bind looks up each child by ID once and gives them to the private constructor, so callers
 * never repeat the lookups. bind fails fast: the first absent ID stops it with that ID's resource
 * name, so a partly filled binding is never returned.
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

public final class LiveRoomAdminFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCanChat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvLetUserToMic;

  private LiveRoomAdminFunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdmin,
      @NonNull TextView tvBlack, @NonNull TextView tvCanChat, @NonNull TextView tvCancel,
      @NonNull TextView tvKickOut, @NonNull TextView tvLetUserToMic) {
    this.rootView = rootView;
    this.tvAdmin = tvAdmin;
    this.tvBlack = tvBlack;
    this.tvCanChat = tvCanChat;
    this.tvCancel = tvCancel;
    this.tvKickOut = tvKickOut;
    this.tvLetUserToMic = tvLetUserToMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAdminFunBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAdminFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. The add is done explicitly below and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_live_room_admin_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAdminFunBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // id always holds the ID being searched, so a break reports exactly the first missing child in
    // this order. For example, if mTvAdmin is present and mTvBlack is absent, the message names
    // mTvBlack and the later IDs are never searched.
    missingId: {
      id = R.id.mTvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvBlack;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.mTvCanChat;
      TextView tvCanChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCanChat == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mTvKickOut;
      TextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tvLetUserToMic;
      TextView tvLetUserToMic = ViewBindings.findChildViewById(rootView, id);
      if (tvLetUserToMic == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new LiveRoomAdminFunBinding((LinearLayout) rootView, tvAdmin, tvBlack, tvCanChat,
          tvCancel, tvKickOut, tvLetUserToMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
