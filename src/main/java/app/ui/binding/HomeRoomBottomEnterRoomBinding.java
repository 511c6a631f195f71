/*
 * Binds the dialog_home_room_bottom_enter_room layout, a LinearLayout root, to typed fields for
 * three TextViews. inflate creates the view tree and passes it to bind. bind looks up each child
 * by id, and the fields become available only when all three lookups succeed. A missing child
 * raises a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class HomeRoomBottomEnterRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView tvMyLiveRoom;

  @NonNull
  public final TextView tvPartyRoom;

  private HomeRoomBottomEnterRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView tvMyLiveRoom, @NonNull TextView tvPartyRoom) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.tvMyLiveRoom = tvMyLiveRoom;
    this.tvPartyRoom = tvPartyRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomBottomEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomBottomEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached because an attaching inflate would return the parent, and
    // bind needs the layout root. With attachToParent true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_home_room_bottom_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomBottomEnterRoomBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The order is mTvCancel, tvMyLiveRoom, tvPartyRoom. If several are absent, only the first
      // of them in this order is reported.
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.tvMyLiveRoom;
      TextView tvMyLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLiveRoom == null) {
        break missingId;
      }

      id = R.id.tvPartyRoom;
      TextView tvPartyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyRoom == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups. A missing child is reported before a wrong
      // root type would be.
      return new HomeRoomBottomEnterRoomBinding((LinearLayout) rootView, mTvCancel, tvMyLiveRoom,
          tvPartyRoom);
    }
    // id holds whichever lookup failed; getResourceName maps it to package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
