/*
 * Binds the dialog_room_host_mic_operate layout, a LinearLayout root with four text views. Either
 * inflate overload builds the tree and passes it to bind, and bind can also wrap an existing tree.
 * bind resolves the four ids in order and constructs the binding only if all exist; otherwise it
 * throws a NullPointerException naming the first missing one.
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

public final class RoomHostMicOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearHeartbeatText;

  @NonNull
  public final TextView downMicText;

  /**
   * Looked up last, so a missing timer view is reported only when the other three are present.
   */
  @NonNull
  public final TextView timerText;

  private RoomHostMicOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView clearHeartbeatText,
      @NonNull TextView downMicText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearHeartbeatText = clearHeartbeatText;
    this.downMicText = downMicText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHostMicOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHostMicOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the returned root is the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_host_mic_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHostMicOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvClearHeartbeat;
      TextView clearHeartbeatText = ViewBindings.findChildViewById(rootView, id);
      if (clearHeartbeatText == null) {
        break missingId;
      }

      id = R.id.mTvDownMic;
      TextView downMicText = ViewBindings.findChildViewById(rootView, id);
      if (downMicText == null) {
        break missingId;
      }

      id = R.id.mTvTimer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new RoomHostMicOperateBinding((LinearLayout) rootView, cancelText, clearHeartbeatText,
          downMicText, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
