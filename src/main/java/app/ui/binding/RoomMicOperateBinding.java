package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the five text actions of dialog_room_mic_operate, whose root must be a LinearLayout.
 */
public final class RoomMicOperateBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final TextView cancelText;

  @b0_2
  public final TextView clearHeartbeatText;

  @b0_2
  public final TextView inviteText;

  @b0_2
  public final TextView lockMicText;

  @b0_2
  public final TextView timerText;

  private RoomMicOperateBinding(@b0_2 LinearLayout rootView, @b0_2 TextView cancelText,
      @b0_2 TextView clearHeartbeatText, @b0_2 TextView inviteText,
      @b0_2 TextView lockMicText, @b0_2 TextView timerText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearHeartbeatText = clearHeartbeatText;
    this.inviteText = inviteText;
    this.lockMicText = lockMicText;
    this.timerText = timerText;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RoomMicOperateBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomMicOperateBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the dialog root as the returned view; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_room_mic_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomMicOperateBinding bind(@b0_2 View rootView) {
    int id;
    // Lookups run in field order: cancel, clear heartbeat, invite, lock mic, timer. The first
    // missing one stops the rest and names itself.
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new RoomMicOperateBinding((LinearLayout) rootView, cancelText, clearHeartbeatText,
          inviteText, lockMicText, timerText);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
