/*
 * Binds the dialog_room_mic_operate layout: a LinearLayout root with five TextViews for cancel,
 * clear heartbeat, invite, lock mic and timer. Both inflate overloads funnel into bind. bind
 * resolves the five ids in order and throws a NullPointerException naming the first one absent, so
 * a returned instance never has a null field.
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

public final class RoomMicOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearHeartbeatText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView lockMicText;

  @NonNull
  public final TextView timerText;

  /**
   * Called only by bind once all five lookups have succeeded.
   */
  private RoomMicOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView clearHeartbeatText, @NonNull TextView inviteText,
      @NonNull TextView lockMicText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearHeartbeatText = clearHeartbeatText;
    this.inviteText = inviteText;
    this.lockMicText = lockMicText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so layout params match parent. The
    // explicit addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_mic_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicOperateBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, with id updated before each one. If mTvInvite and
    // mTvTimer are both missing, the message reports mTvInvite because the search stops there.
    missingId: {
      id = R.id.mTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Each of these views must be a TextView or a subclass. A different view type under the id
      // throws ClassCastException on assignment.
      id = R.id.mTvClearHeartbeat;
      TextView clearHeartbeatText = ViewBindings.findChildViewById(rootView, id);
      if (clearHeartbeatText == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.mTvLockMic;
      TextView lockMicText = ViewBindings.findChildViewById(rootView, id);
      if (lockMicText == null) {
        break missingId;
      }

      id = R.id.mTvTimer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new RoomMicOperateBinding((LinearLayout) rootView, cancelText, clearHeartbeatText,
          inviteText, lockMicText, timerText);
    }
    // Missing views are reported as NullPointerException, so callers cannot tell them apart from
    // other null dereferences by type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
